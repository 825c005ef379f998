package app.request

import android.graphics.drawable.Drawable

/** A successful image request's result. */
data class DrawableResult(
    val drawable: Drawable,
    override val source: ErrorState,
    val sampleSize: Int,
    val dataSource: DataSource?,
    val cacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholder: Boolean,
) : ImageResult()
