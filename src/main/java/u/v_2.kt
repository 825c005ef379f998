package u

/** a(value, expected): whether an enum ordinal equals the expected case number. */
object v_2 {
    @JvmStatic
    fun a(value: Int, expected: Int): Boolean = value == expected
}
