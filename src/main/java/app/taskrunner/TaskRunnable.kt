/*
 * A worker loop for TaskRunner. It takes the next task under the runner's lock, runs it, and logs
 * timing when FINE logging is on. On failure it resubmits itself to the executor before
 * rethrowing, so another thread keeps draining tasks.
 */
package app.taskrunner

import app.util.ResultSupplier
import java.util.logging.Level

class TaskRunnable(private val taskRunner: TaskRunner) : Runnable {
    public override fun run() {
        var nanoTime = -1L
        var loggable = false
        var task: Task? = null
        while (true) {
            val taskRunner = this.taskRunner
            synchronized(taskRunner) {
                task = taskRunner.awaitNextTask()
            }
            // A null task ends run(), and with it this worker.
            val current = task ?: return  // Exit when there's no task to run.
            // Tasks handed out by awaitNextTask are expected to have a queue; a null one throws
            // here.
            val taskQueue = current.queue!!
            // The level is checked for each task, and start time is only taken when logging is on.
            loggable = TaskRunner.logger.isLoggable(Level.FINE)
            if (loggable) {
                nanoTime = System.nanoTime()
                ResultSupplier.log(current, taskQueue, "starting")
            }
            try {
                TaskRunner.runTask(taskRunner, current)
            } catch (error: Throwable) {
                try {
                    val taskExecutor = taskRunner.taskExecutor
                    // This same runnable is resubmitted, so the loop continues on another thread
                    // while this one rethrows.
                    taskExecutor.executor.execute(this)
                    throw error
                } finally {
                    if (loggable) {
                        // Inside finally, the failure is logged even if resubmission itself
                        // throws.
                        ResultSupplier.log(current, taskQueue, "failed a run in ".plus(ResultSupplier.formatDuration(System.nanoTime() - nanoTime)))
                    }
                }
            }
            // Reached only when the task ran without throwing.
            if (loggable) {
                ResultSupplier.log(current, taskQueue, "finished run in ".plus(ResultSupplier.formatDuration(System.nanoTime() - nanoTime)))
            }
        }
    }
}
