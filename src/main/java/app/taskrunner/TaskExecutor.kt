/*
 * Wraps a thread pool with no core threads, no practical thread cap and a 60-second keep-alive.
 * Its SynchronousQueue hands each submission straight to an idle or new thread.
 */
package app.taskrunner

import app.threads.TaskThreadFactory
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TaskExecutor(threadFactory: TaskThreadFactory) {
    val executor: ThreadPoolExecutor

    init {
        executor = ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }
}
