package app.ui.tags

import android.view.View
import androidx.core.view.ViewCompat

/** k(view) = the view's transition name. */
object N_2 {
    @JvmStatic
    fun k(view: View): String? = ViewCompat.getTransitionName(view)
}
