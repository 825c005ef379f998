// Stand-in for Crashlytics' background worker: runs submitted jobs one after another.
package C1

import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

class o_2 {
    private val executor = Executors.newSingleThreadExecutor()

    fun g(job: Callable<*>): Future<*> = executor.submit(job)
}
