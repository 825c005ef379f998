package tasks

/** Runs after a task succeeds, with its result, and returns the next task. */
interface ResultContinuation {
    fun toResult(o: Any?): PendingTask
}
