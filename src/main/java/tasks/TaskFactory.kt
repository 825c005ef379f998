/*
 * Builds PendingTasks that complete with a callable's result or exception, or that fail at once.
 */
package tasks

import async.PendingTask
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/** Play services' `Tasks.call` and `Tasks.forException`. */
object TaskFactory {
    fun call(executor: Executor?, callable: Callable<*>): PendingTask {
        val task = PendingTask()
        // Returns before the callable runs; a null executor throws here.
        executor!!.execute {
            try {
                task.complete(callable.call(), null)
            } catch (e: Exception) {
                task.complete(null, e)
            }
        }
        return task
    }

    /**
     * The task is already failed when returned.
     */
    fun forFailure(e: Exception): PendingTask = PendingTask().apply { complete(null, e) }
}
