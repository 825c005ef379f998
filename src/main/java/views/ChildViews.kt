package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** Child view lookup by id within a row's view; null when the layout lacks it. */
object ChildViews {
    fun findById(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}

object ViewFinder {
    fun findChildViewById(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}
