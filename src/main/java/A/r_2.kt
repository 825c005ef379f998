package A

/** n(scope, name, createdAtStart, override) = definition options; p(a, b, c) = the three joined as a string. */
object r_2 {
    @JvmStatic
    fun n(scope: hc.b_2, name: String, createdAtStart: Boolean, override: Boolean): ac.e_2 = ac.e_2(createdAtStart, override)

    @JvmStatic
    fun p(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
}
