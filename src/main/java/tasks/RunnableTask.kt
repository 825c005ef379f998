package tasks

/** Measurement task whose [kind] picks the work; kind 27 (fetch trigger URIs) has nothing to fetch in the measurement stand-in. */
class RunnableTask(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
    }
}
