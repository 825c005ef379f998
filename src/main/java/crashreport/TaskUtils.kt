package crashreport

import tasks.PendingTask

object TaskUtils {
    /** A task already complete with [result]. */
    @JvmStatic
    fun completed(result: Any?): PendingTask = PendingTask(result)
}
