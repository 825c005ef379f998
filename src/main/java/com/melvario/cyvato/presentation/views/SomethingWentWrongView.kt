/*
 * A generic error panel with a try-again button. It inflates its layout into itself and verifies
 * the button, an image and two text views, throwing NullPointerException with the resource name
 * for the first one missing. Only the button reaches the TryAgainBinding. setTryAgainClick wires a
 * caller's callback to that button through ActionClickListener. Apart from its layout, it differs
 * from the no-connection panel only in the numbers passed to TryAgainBinding and
 * ActionClickListener.
 */
package com.melvario.cyvato.presentation.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import bindings.TryAgainBinding
import com.google.android.material.button.MaterialButton
import com.melvario.cyvato.R
import listeners.ActionClickListener
import util.CoroutineLauncher

class SomethingWentWrongView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    private val binding: TryAgainBinding

    init {
        // Inflating with this as the root attaches the layout's children to this view, so the
        // lookups below search its own children.
        CoroutineLauncher.layoutInflater(context)
            .inflate(2131558640, this)

        val button = ViewBindings.findChildViewById<MaterialButton>(this, R.id.btnTryAgain)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    .concat(resources.getResourceName(R.id.btnTryAgain)),
            )
        // The image and both text views are looked up only to fail early when they are absent; the
        // results are discarded.
        ViewBindings.findChildViewById<AppCompatImageView>(this, 2131362212)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    .concat(resources.getResourceName(2131362212)),
            )
        ViewBindings.findChildViewById<AppCompatTextView>(this, 2131362650)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    .concat(resources.getResourceName(2131362650)),
            )
        ViewBindings.findChildViewById<AppCompatTextView>(this, 2131362651)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    .concat(resources.getResourceName(2131362651)),
            )

        // The binding receives only this view and the button.
        binding = TryAgainBinding(
            this,
            button,
            1
        )
    }

    fun setTryAgainClick(onClick: () -> Unit) {
        // Each call replaces the button's previous listener, so only the latest callback runs.
        binding.btnTryAgain.setOnClickListener(ActionClickListener(onClick, 4))
    }
}
