/*
 * Builds the subscribe prompt from the action_dialog_2 layout and wires its two controls. The
 * subscribe button and the cancel text each dismiss the dialog and then run their lambda,
 * debounced by DebouncedDismissClickListener. Back presses and outside touches are ignored, so
 * those controls are the only way it closes. The caller must show the returned dialog.
 */
package app.ui.dialog

import android.content.Context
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

object SubscribeDialogFactory {

    fun createDialog(
        context: Context,
        subscribe: () -> Unit,
        cancel: () -> Unit
    ): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.action_dialog_2, null, false)
        // Each required child is looked up by id, and a missing one throws NullPointerException
        // naming the id's resource; ivBg, tvSubTitle and tvTitle are only checked for presence and
        // not kept.
        val btnSubscribe = ViewBindings.findChildViewById<MaterialButton>(
            view,
            R.id.btnSubscribe
        ) ?: throw NullPointerException(
            "Missing required view with ID: " +
                view.resources.getResourceName(R.id.btnSubscribe)
        )
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivBg)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ivBg)
            )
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
        // The subscribe button fills the binding's btnTryAgain slot, which is why the listener
        // below is set on btnTryAgain; the cast fails if the layout root is not a
        // ConstraintLayout.
        val binding = ActionDialogBinding(view as ConstraintLayout, btnSubscribe, tvCancel, 2)
        val alertDialog = AlertDialog.Builder(context).setView(binding.root).create().apply {
            // ColorDrawable(0) is fully transparent, so the window's default background is not
            // drawn behind the layout.
            window?.setBackgroundDrawable(ColorDrawable(0))
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        binding.btnTryAgain.setOnClickListener(
            DebouncedDismissClickListener(alertDialog, subscribe, 9)
        )
        binding.tvCancel.setOnClickListener(
            DebouncedDismissClickListener(alertDialog, cancel, 10)
        )
        return alertDialog
    }
}
