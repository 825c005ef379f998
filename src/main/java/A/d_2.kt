package A

import android.util.Log
import android.view.View
import androidx.viewbinding.ViewBindings

/** q finds a child view by id (ViewBindings.findChildViewById); o logs a warning. */
object d_2 {
    @JvmStatic
    fun <T : View> q(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)

    @JvmStatic
    fun o(tag: String, message: String) {
        Log.w(tag, message)
    }
}
