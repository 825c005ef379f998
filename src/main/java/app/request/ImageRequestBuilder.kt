/*
 * Wraps Coil's ImageRequest.Builder. Target and placeholder go to the builder at once, while data
 * and listener wait in fields.
 */
package app.request

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest

typealias LoadRequestBuilder = ImageRequestBuilder

/** Builds a Coil image request: data, target view, placeholder and listener. */
class ImageRequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)
    var data: Any? = null
    var listener: ImageRequest.Listener? = null

    fun target(view: ImageView) {
        builder.target(view)
    }

    fun placeholder(drawableRes: Int) {
        builder.placeholder(drawableRes)
    }

    /**
     * data and listener are applied only here, so the values last set before build are the ones
     * used.
     */
    fun build(): ImageRequest = builder.data(data).listener(listener).build()
}
