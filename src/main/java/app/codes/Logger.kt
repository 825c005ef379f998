/*
 * Forwards errors to CameraX's Logger.e; JvmStatic lets Java call error statically.
 */
package app.codes

/** CameraX's logger. */
object Logger {
    @JvmStatic
    fun error(tag: String, message: String, e: Throwable) = androidx.camera.core.Logger.e(tag, message, e)
}
