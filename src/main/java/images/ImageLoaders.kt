package images

import android.content.Context
import coil.ImageLoader
import coil.imageLoader

/** The app's Coil image loader. */
object ImageLoaders {
    fun get(context: Context): ImageLoader = context.imageLoader
}
