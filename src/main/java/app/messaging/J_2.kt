package app.messaging

/** Holds the value a lazy provider hands out once it is available. */
class J_2 {
    @JvmField var a: Any? = null
}
