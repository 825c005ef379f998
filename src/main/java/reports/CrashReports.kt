/*
 * build turns a throwable's whole stack trace into text and stamps it with the current time; save
 * appends the report to the shared saved list.
 */
package reports

import reporttype.ReportType

/** Crash reports kept until they are sent. */
object CrashReports {
    /**
     * Any access should synchronize on saved, as save does, since ArrayList has no locking of its
     * own.
     */
    @JvmField
    val saved = ArrayList<Report>()

    @JvmStatic
    fun build(e: Throwable, type: ReportType): Report = Report(type, e.stackTraceToString(), System.currentTimeMillis())

    class Report(val type: ReportType, val stackTrace: String, val timestamp: Long) {
        fun save() {
            synchronized(saved) { saved.add(this) }
        }
    }
}
