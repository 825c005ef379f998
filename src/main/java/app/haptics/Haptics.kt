/*
 * Gives a 20 ms vibration when the device offers a vibrator service.
 */
package app.haptics

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat

/** A short vibration as feedback to a tap. */
class Haptics(private val context: Context) {
    fun perform() {
        // Returns quietly when no Vibrator service is available.
        val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java) ?: return
        // VibrationEffect exists from API 26; older versions use the deprecated millisecond
        // overload with the same 20 ms.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(20)
        }
    }
}
