package app.taskrunner

import java.util.logging.Logger

/** Runs the due tasks of its queues on the threads of [taskExecutor]. */
class TaskRunner(val taskExecutor: TaskExecutor) {
    val queues = ArrayList<TaskQueue>()
    private val busyQueues = HashSet<TaskQueue>()
    private var coordinatorWaiting = false

    fun newQueue(): TaskQueue = synchronized(this) { TaskQueue(this, "Q${queues.size + 10000}").also { queues.add(it) } }

    /** Called while holding this runner's lock, when a task was scheduled. */
    fun kick() {
        if (coordinatorWaiting) (this as Object).notify() else taskExecutor.executor.execute(TaskRunnable(this))
    }

    /** Called while holding this runner's lock: the next due task, waiting for it, or null when none is left. */
    fun awaitNextTask(): Task? {
        while (true) {
            val now = System.nanoTime()
            val next = queues.filter { it !in busyQueues }.flatMap { it.futureTasks }.minByOrNull { it.nextExecuteNanoTime } ?: return null
            val wait = next.nextExecuteNanoTime - now
            if (wait <= 0L) {
                next.queue!!.futureTasks.remove(next)
                busyQueues.add(next.queue!!)
                return next
            }
            coordinatorWaiting = true
            try {
                (this as Object).wait(wait / 1_000_000L, (wait % 1_000_000L).toInt())
            } finally {
                coordinatorWaiting = false
            }
        }
    }

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(TaskRunner::class.java.name)

        /** Runs [task] once, and schedules it again when it asks to be. */
        @JvmStatic
        fun runTask(runner: TaskRunner, task: Task) {
            val queue = task.queue!!
            var delay = -1L
            try {
                delay = task.runOnce()
            } finally {
                synchronized(runner) {
                    runner.busyQueues.remove(queue)
                    if (delay != -1L) queue.schedule(task, delay)
                }
            }
        }
    }
}
