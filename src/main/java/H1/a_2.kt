package H1

import android.content.Context
import coil.ImageLoader
import coil.imageLoader
import coil.request.ImageRequest

/** The app's Coil ImageLoader; b enqueues a request. */
class a_2(val loader: ImageLoader) {
    fun b(request: ImageRequest) = loader.enqueue(request)

    companion object {
        @JvmStatic
        fun a(context: Context): a_2 = a_2(context.imageLoader)
    }
}
