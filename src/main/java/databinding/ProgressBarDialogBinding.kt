/*
 * Wraps the inflated progress dialog layout as the binding's root view.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvario.cyvato.R
import viewbinding.RootViewProvider

/** Binds progress_bar_dialog, a layout whose only content is a progress indicator. */
class ProgressBarDialogBinding(private val rootView: View) : RootViewProvider {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates with attachToRoot false and then adds the view itself, so the root is always
         * the inflated layout and never the parent. A null parent with attachToParent true adds
         * nothing.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ProgressBarDialogBinding(inflater.inflate(R.layout.progress_bar_dialog, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
