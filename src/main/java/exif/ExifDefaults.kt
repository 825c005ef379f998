/*
 * Holds one shared RectF built empty, with all edges zero, as a default.
 */
package exif

import android.graphics.RectF

object ExifDefaults {
    @JvmField
    val defaultRect = RectF()
}
