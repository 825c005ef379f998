package app.taskrunner

/** Tasks of one queue run one at a time, in the order they become due. */
class TaskQueue(val taskRunner: TaskRunner, val name: String) {
    val futureTasks = ArrayList<Task>()

    fun schedule(task: Task, delayNanos: Long = 0L) {
        synchronized(taskRunner) {
            task.queue = this
            task.nextExecuteNanoTime = System.nanoTime() + delayNanos
            futureTasks.add(task)
            taskRunner.kick()
        }
    }

    override fun toString(): String = name
}
