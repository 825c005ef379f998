package requests

/** Requests held back while offline; [flush] runs them. */
class RequestQueue {
    private val pending = ArrayList<Runnable>()

    @Synchronized
    fun add(request: Runnable) {
        pending.add(request)
    }

    fun flush() {
        val requests = synchronized(this) { ArrayList(pending).also { pending.clear() } }
        requests.forEach { it.run() }
    }
}
