/*
 * Passes warnings with their tag straight to CameraX's Logger.
 */
package app.support

import androidx.camera.core.Logger

/** CameraX's logger. */
object LogWriter {
    @JvmStatic
    fun warn(tag: String, message: String) = Logger.w(tag, message)
}
