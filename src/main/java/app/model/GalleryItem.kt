package app.model

import androidx.annotation.DrawableRes

/** A gallery row: two drawable images, a count with its label, and whether the scan mark shows. */
data class GalleryItem(
    @DrawableRes val firstImage: Int,
    @DrawableRes val secondImage: Int,
    val count: Int,
    val label: String,
    val scanVisible: Boolean,
)
