package A

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

/** ImageCaptureException for a failed capture. */
class H_2(message: String, cause: Throwable?) : ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, message, cause)
