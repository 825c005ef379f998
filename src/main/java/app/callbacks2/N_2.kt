package app.callbacks2

/** The state of a file-backed data store (M_2). */
interface N_2

/** Not read yet. */
class O_2 private constructor() : N_2 {
    companion object {
        @JvmField val a = O_2()
    }
}

/** The data that was read. */
class c_2(@JvmField val a: Any?) : N_2 {
    val value: Any? get() = a
}

/** Reading failed with [a]. */
class k_2(@JvmField val a: Throwable) : N_2 {
    val exception: Throwable get() = a
}
