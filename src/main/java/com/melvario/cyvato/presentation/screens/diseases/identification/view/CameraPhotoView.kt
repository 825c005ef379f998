/*
 * updatePhotos clears the row and adds one square, center-cropped thumbnail per uri, so a second
 * call replaces the thumbnails rather than appending. An empty list leaves the row empty.
 */
package com.melvario.cyvato.presentation.screens.diseases.identification.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import coil.load

/** Row of thumbnails of the photos taken for a diagnosis. */
class CameraPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun updatePhotos(photos: List<Uri>) {
        removeAllViews()
        // This is 56 dp in pixels. At density 3.0 each thumbnail is 168 px, with a 168 / 7 = 24 px
        // gap after it.
        val size = (56 * resources.displayMetrics.density).toInt()
        photos.forEach { uri ->
            addView(ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                load(uri)
            }, LayoutParams(size, size).apply { marginEnd = size / 7 })
        }
    }
}
