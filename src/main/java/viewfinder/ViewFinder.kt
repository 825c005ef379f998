/*
 * Static lookup of a child view by id through ViewBindings.
 */
package viewfinder

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewFinder {
    @JvmStatic
    fun findChild(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}
