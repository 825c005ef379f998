package F

/** AsyncFunction: apply(input) gives a future. */
interface a_2 {
    fun apply(obj: Any?): C4.l_2
}
