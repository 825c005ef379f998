package Q1

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest

/** Coil ImageRequest.Builder: c = data, c(view) = target, b = placeholder/error drawable, e = listener, a() = build. */
class h_2(context: Context) {
    private val builder = ImageRequest.Builder(context)
    var c: Any? = null
    var e: ImageRequest.Listener? = null

    fun c(view: ImageView) {
        builder.target(view)
    }

    fun b(drawableRes: Int) {
        builder.placeholder(drawableRes).error(drawableRes)
    }

    fun a(): ImageRequest = builder.data(c).listener(e).build()
}
