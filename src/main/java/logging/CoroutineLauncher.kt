package logging

import android.util.Log

/** In-app messaging's debug log. */
object CoroutineLauncher {
    @JvmStatic
    fun logDebug(message: String) {
        Log.d("FIAM.Headless", message)
    }
}
