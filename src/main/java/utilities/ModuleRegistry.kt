/*
 * Thin static wrappers over AndroidX: a state check that fails with the given message, and
 * YUV-to-JPEG encoding through CameraX's ImageUtil.
 */
package utilities

import android.graphics.Rect
import androidx.camera.core.ImageProxy
import androidx.camera.core.internal.utils.ImageUtil
import androidx.core.util.Preconditions

object ModuleRegistry {
    /**
     * Arguments are swapped into the condition-first order that Preconditions.checkState expects.
     */
    @JvmStatic
    fun checkState(message: String, condition: Boolean) = Preconditions.checkState(condition, message)

    /** A YUV image as JPEG bytes, cropped and rotated. */
    @JvmStatic
    fun encodeToJpeg(image: ImageProxy, cropRect: Rect, quality: Int, rotationDegrees: Int): ByteArray =
        ImageUtil.yuvImageToJpegByteArray(image, cropRect, quality, rotationDegrees)
}
