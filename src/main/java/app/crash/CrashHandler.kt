/*
 * Uncaught-exception handler that walks the throwable's cause chain and, at the first stack frame
 * accepted by CoroutineLauncher.isTrackedStackElement, passes the original throwable to
 * FlowFactory.process and saves a crash report built from it. Whether or not a report is made, the
 * exception is then handed to the previous handler, if one was given.
 */
package app.crash

import analysis.FlowFactory
import launcher.CoroutineLauncher
import reports.CrashReports
import reporttype.ReportType

class CrashHandler(private val previousHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    companion object {
        private val TAG: String? = CrashHandler::class.java.canonicalName
        var instance: CrashHandler? = null
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        var previous: Throwable? = null
        var cause: Throwable? = e
        // Walk the cause chain and report once any frame matches
        causes@ while (cause != null && cause !== previous) {
            for (stackTrace in cause.stackTrace) {
                if (CoroutineLauncher.isTrackedStackElement(stackTrace)) {
                    FlowFactory.process(e)
                    CrashReports.build(e, ReportType.CrashReport).save()
                    break@causes
                }
            }
            // Comparing against the prior cause by identity ends the loop when a throwable names
            // itself as its cause.
            previous = cause
            cause = cause.cause
        }
        previousHandler?.uncaughtException(t, e)
    }
}
