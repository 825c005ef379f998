package util

/** The helpers that compiled toString and hashCode methods call. */
object Builders {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Boolean, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun mixHash(value: Int, result: Int, multiplier: Int): Int = (result + Integer.hashCode(value)) * multiplier
}
