package app.codes

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view-binding child lookup: the descendant of [view] with [id], or null. */
object ViewLookup {
    fun findChildById(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)

    fun findChildView(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)
}
