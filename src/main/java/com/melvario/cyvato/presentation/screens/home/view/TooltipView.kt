/*
 * Inflates the home tooltip layout into this ConstraintLayout and checks for its arrow, icon, OK
 * and title children. If one is missing, it throws a NullPointerException naming the first absent
 * id. HomeFragment passes setClick a handler that marks the tooltip seen and hides it.
 */
package com.melvario.cyvato.presentation.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.TooltipBinding
import com.melvario.cyvato.R

class TooltipView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private val binding: TooltipBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.tooltip_home, this)
        // Every required child must exist in the inflated layout; otherwise the missing id is reported
        var missingId = R.id.arrow
        var tooltipBinding: TooltipBinding? = null
        // The checks stop at the first absent view in the order arrow, ivIcon, tvOK, tvTitle, so
        // missingId names only that view.
        if (ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.arrow) != null) {
            missingId = R.id.ivIcon
            if (ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.ivIcon) != null) {
                missingId = R.id.tvOK
                val tvOK = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.tvOK)
                if (tvOK != null) {
                    missingId = R.id.tvTitle
                    if (ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.tvTitle) != null) {
                        // Only tvOK goes into the binding; the other three children are checked
                        // and not kept.
                        tooltipBinding = TooltipBinding(this, tvOK, 1)
                    }
                }
            }
        }
        binding = tooltipBinding ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(missingId)
        )
    }

    /**
     * Each call replaces the previous listener on tvOK.
     */
    fun setClick(onClick: () -> Unit) {
        binding.tvOK.setOnClickListener { onClick() }
    }
}
