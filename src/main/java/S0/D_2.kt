package S0

/** A deep link's query parameter: b holds the argument names it fills. */
class D_2 {
    @JvmField val b: MutableList<String> = ArrayList()
}
