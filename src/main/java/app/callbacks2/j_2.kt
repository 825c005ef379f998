package app.callbacks2

/** Final data store state: the store failed or was closed with [a]. */
class j_2(@JvmField val a: Throwable) : N_2 {
    val exception: Throwable get() = a
}
