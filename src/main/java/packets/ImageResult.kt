package packets

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import exif.ExifReader

/** Image data with its Exif, format, size, crop, rotation, sensor-to-buffer transform and capture result. */
class ImageResult(
    val image: Any?,
    val exif: ExifReader?,
    val format: Int,
    val size: Size,
    val cropRect: Rect,
    val rotationDegrees: Int,
    val sensorToBufferTransform: Matrix,
    val captureResult: Any?,
)
