package async

/** A result computed in the background, as a Play services Task: listeners get it once it succeeds. */
class PendingTask {
    private var done = false
    private var result: Any? = null
    private var failure: Exception? = null
    private val listeners = ArrayList<(Any?) -> Any?>()

    fun addListener(listener: (Any?) -> Any?): PendingTask {
        val runNow = synchronized(this) { done.also { if (!it) listeners.add(listener) } }
        if (runNow && failure == null) listener(result)
        return this
    }

    fun complete(value: Any?, error: Exception?) {
        val waiting = synchronized(this) {
            done = true
            result = value
            failure = error
            listeners.toList().also { listeners.clear() }
        }
        if (error == null) waiting.forEach { it(value) }
    }
}
