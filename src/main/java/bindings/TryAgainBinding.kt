package bindings

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import viewbinding.RootViewProvider

/** Binds the try-again error views; kind 0 is the no-internet layout, the other the generic error. */
class TryAgainBinding(private val rootView: ConstraintLayout, val btnTryAgain: MaterialButton, val kind: Int) : RootViewProvider {
    override fun getRoot(): ConstraintLayout = rootView
}
