package app.image.bitmap

import android.graphics.Bitmap
import app.image.pool.BitmapStore
import app.image.resource.ImageResource

/** A bitmap as an image resource, with the pool it belongs to. */
class BitmapImageResource(private val bitmap: Bitmap, val pool: BitmapStore?) : ImageResource {
    override fun get(): Bitmap = bitmap
}
