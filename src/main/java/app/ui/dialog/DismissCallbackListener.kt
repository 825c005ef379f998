/*
 * Runs the callback each time the dialog is dismissed; every position value leads to the same
 * call.
 */
package app.ui.dialog

import android.content.DialogInterface

class DismissCallbackListener(
    val callback: () -> Unit,
    val position: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        when (position) {
            0 -> callback.invoke()
            else -> callback.invoke()
        }
    }
}
