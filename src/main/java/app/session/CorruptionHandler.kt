/*
 * Handles a corruption exception from the sessions DataStore by logging a warning with the current
 * process name and returning CorruptionResult(true). The process name comes from
 * Process.myProcessName on Android 13 and later. On older versions it comes from
 * Application.getProcessName, then ProcessNameProvider, and falls back to an empty string.
 */
package app.session

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import app.callbacks2.CorruptionResult
import app.process.ProcessNameProvider

object CorruptionHandler : (CorruptionException) -> CorruptionResult {
    override fun invoke(throwable: CorruptionException): CorruptionResult {
        // The null checks cover older devices, where both lookups may return null.
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Process.myProcessName()
        } else Application.getProcessName() ?: ProcessNameProvider.processName() ?: ""
        Log.w(
            "FirebaseSessionsRepo",
            "CorruptionException in sessions DataStore in $processName.",
            throwable
        )
        return CorruptionResult(true)
    }
}
