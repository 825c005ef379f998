package u

/** Completion hook run after a store has written a request (kind 26); the write itself is already done. */
class K_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Runnable {
    override fun run() {}
}
