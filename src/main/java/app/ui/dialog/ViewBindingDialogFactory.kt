/*
 * Builds a dialog that cannot be cancelled by back press or outside touch through
 * ActionDialogBinding.inflate, and attaches debounced listeners to its try-again button and cancel
 * text.
 */
package app.ui.dialog

import L0.A_2
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.ui.binding.ActionDialogBinding

object ViewBindingDialogFactory {

    fun createDialog(
        context: A_2,
        tryAgain: () -> Unit,
        cancel: () -> Unit
    ): AlertDialog {
        val binding = ActionDialogBinding.inflate(LayoutInflater.from(context))
        val alertDialog = AlertDialog.Builder(context).setView(binding.root).create().apply {
            window?.setBackgroundDrawable(ColorDrawable(0))
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        // Modes 7 and 8 both fall in the dismiss-first group, so the dialog closes before tryAgain
        // or cancel runs.
        binding.btnTryAgain.setOnClickListener(
            DebouncedDismissClickListener(alertDialog, tryAgain, 7)
        )
        binding.tvCancel.setOnClickListener(
            DebouncedDismissClickListener(alertDialog, cancel, 8)
        )
        return alertDialog
    }
}
