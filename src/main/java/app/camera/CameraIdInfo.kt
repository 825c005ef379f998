package app.camera

/** The camera whose supported output sizes are being corrected. */
class CameraIdInfo(val cameraId: String, @Suppress("UNUSED_PARAMETER") mask: Int = 0)
