package tasks

/** Runs after a task completes, with that task. */
interface TaskContinuation {
    fun getCode(task: PendingTask): Any
}
