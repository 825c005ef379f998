package U1

import android.view.View
import coil.util.CoilUtils

/** c(view).a() disposes the Coil request bound to the view. */
object f_2 {
    @JvmStatic
    fun c(view: View): ViewRequests = ViewRequests(view)

    class ViewRequests(private val view: View) {
        fun a() = CoilUtils.dispose(view)
    }
}
