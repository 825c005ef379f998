package app.enums

object EnumOrdinals {
    /** The position of an enum constant given by its ordinal, in switch order. */
    @JvmStatic
    fun ordinal(value: Int): Int = value
}
