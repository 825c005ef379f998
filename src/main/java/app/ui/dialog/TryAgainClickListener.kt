package app.ui.dialog

import android.app.Dialog
import android.view.View

/** Closes the dialog, then runs the try-again action. */
class TryAgainClickListener(private val action: () -> Unit, private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        action()
    }
}
