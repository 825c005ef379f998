package L5

/** Holder of the current subscription a. */
class n_2 {
    @JvmField var a: Any? = null
}
