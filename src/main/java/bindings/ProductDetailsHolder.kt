/*
 * Holds the no-results view's root, image and text plus an int kind given by the caller; getRoot
 * returns the root.
 */
package bindings

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import viewbinding.RootViewProvider

/** Binds the no-results view: its illustration and its message. */
class ProductDetailsHolder(
    private val rootView: ConstraintLayout,
    val image: AppCompatImageView,
    val text: AppCompatTextView,
    val kind: Int,
) : RootViewProvider {
    override fun getRoot(): ConstraintLayout = rootView
}
