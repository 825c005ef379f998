/*
 * Creates the try-again dialog from the action_dialog layout, checking that its button, background
 * image, cancel text, title and subtitle exist before wrapping the root in ActionDialogBinding.
 * Modes 2 and 3 of DebouncedDismissClickListener dismiss the dialog before tryAgain or cancel
 * runs, and neither runs twice from taps within 600 ms. Back presses and outside touches are
 * disabled, leaving the two controls as the only ways to close it.
 */
package app.ui.dialog

import L0.A_2
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.ActionDialogBinding
import com.google.android.material.button.MaterialButton
import com.melvario.cyvato.R

object TryAgainDialogFactory {

    fun createDialog(
        context: A_2,
        tryAgain: () -> Unit,
        cancel: () -> Unit
    ): AlertDialog {
        // With a null parent, the layout_ attributes on the layout root are not turned into layout
        // params at inflation time.
        val view = LayoutInflater.from(context).inflate(R.layout.action_dialog, null, false)
        val btnTryAgain = ViewBindings.findChildViewById<MaterialButton>(
            view,
            R.id.btnTryAgain
        ) ?: throw NullPointerException(
            "Missing required view with ID: " +
                view.resources.getResourceName(R.id.btnTryAgain)
        )
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivBg)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ivBg)
            )
        // A missing view throws NullPointerException with the id's resource name, so a layout edit
        // that drops or renames an id fails as soon as the dialog is built.
        val tvCancel = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvCancel)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(R.id.tvCancel)
            )
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvSubTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(R.id.tvSubTitle)
            )
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(R.id.tvTitle)
            )
        val binding = ActionDialogBinding(view as ConstraintLayout, btnTryAgain, tvCancel, 0)
        val alertDialog = AlertDialog.Builder(context).setView(binding.root).create().apply {
            window?.setBackgroundDrawable(ColorDrawable(0))
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        binding.btnTryAgain.setOnClickListener(
            DebouncedDismissClickListener(alertDialog, tryAgain, 2)
        )
        binding.tvCancel.setOnClickListener(
            DebouncedDismissClickListener(alertDialog, cancel, 3)
        )
        return alertDialog
    }
}
