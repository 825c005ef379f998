package app.request

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace

/** Specific options for the current image. */
internal data class ImageOptions(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val resultSource: ResultSource,
    val sizeMode: Int,
    val allowHardware: Boolean,
    val allowRgb565: Boolean,
    val allowAnimation: Boolean,
    val cacheKey: String?,
    val transform: Transformation,
    val tags: Tags,
    val parameters: Parameters,
    val width: Int,
    val height: Int,
    val quality: Int,
)
