/*
 * Two report kinds, crash and ANR, used to label CrashReports entries.
 */
package reporttype

enum class ReportType { CrashReport, AnrReport }
