/*
 * Writes log lines under the FirebaseCrashlytics tag, filtered by level, and builds V_2 values
 * through k_2, either from given process values or from the ActivityManager's running processes.
 * Debug and verbose lines appear only when the tag is enabled at that level, while warnings always
 * pass because Log.WARN is 5. Each V_2 is made by setting d, e, i and v on a fresh k_2 and then
 * calling d().
 */
package crashlytics

import R8.k_2
import android.app.ActivityManager
import android.content.Context
import android.util.Log
import j5.V_2

class ProcessInfoCollector {
   // Levels from INFO upwards are always logged.
   fun isLoggable(level: Int) =
      4 <= level || Log.isLoggable(
         "FirebaseCrashlytics",
         level,
      )

   fun logDebug(message: String) {
      if (isLoggable(Log.DEBUG)) Log.d("FirebaseCrashlytics", message, null)
   }

   fun logVerbose(message: String) {
      if (isLoggable(Log.VERBOSE)) Log.v("FirebaseCrashlytics", message, null)
   }

   fun logWarning(
      message: String,
      e: Exception,
   ) {
      if (isLoggable(Log.WARN)) Log.w("FirebaseCrashlytics", message, e)
   }

   companion object {
      val instance = ProcessInfoCollector()

      /**
       * Builds one value from the given name and pid with v fixed to false; importance defaults to
       * 0 when not given.
       */
      fun createProcessInfo(
         processName: String,
         pid: Int,
         importance: Int = 0,
      ): V_2 = k_2(7).apply {
         if (processName == null) {
            throw NullPointerException("Null processName")
         }
         d = processName
         e = pid
         i = importance
         v = false
      }.d()

      fun getRunningProcesses(context: Context): List<V_2> {
         val uid =
            context.applicationInfo.uid
         val processName =
            context.applicationInfo.processName
         // This is null when the service is unavailable or no list is returned, and both cases
         // give an empty result.
         val runningProcesses =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
               ?.runningAppProcesses
         // Null entries are dropped and only processes running under this app's uid are kept.
         return (runningProcesses ?: emptyList()).filterNotNull()
            .filter { it.uid == uid }
            .map {
               k_2(7).apply {
                  // An entry without a process name makes the whole call throw.
                  d = it.processName ?: throw NullPointerException("Null processName")
                  e = it.pid
                  i = it.importance
                  // This is true only for the process whose name equals the one in
                  // applicationInfo.
                  v = it.processName == processName
               }.d()
            }
      }
   }
}
