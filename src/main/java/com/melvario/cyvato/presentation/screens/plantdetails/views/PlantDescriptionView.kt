/*
 * Shows a plant description that collapses to three lines or expands fully, with a toggle label
 * and chevron that match the state. updateExpandedText applies the current expanded flag.
 * onAttachedToWindow applies it, decides once whether the toggle should appear by checking the
 * last laid-out line for an ellipsis, and then sets the toggle's click listener. expanded is
 * public, so a caller that changes it must call updateExpandedText for the view to follow.
 */
package com.melvario.cyvato.presentation.screens.plantdetails.views

import android.content.Context
import android.util.AttributeSet
import garrivio.flows.DebouncedClickListener
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.ViewCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import com.melvario.cyvato.R
import app.ui.binding.FragmentZalbeTiaBinding

class PlantDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

    val binding = FragmentZalbeTiaBinding.inflate(LayoutInflater.from(context), this)
    var expanded = false
    /**
     * Once true, checkEllipsis returns at once, so reattaching or setting new text does not
     * re-check the toggle unless a caller resets this to false.
     */
    var ellipsisChecked = false

    fun updateExpandedText() {
        val context = context

        if (expanded) {
            // Integer.MAX_VALUE removes the line limit, and the chevron turns up with the collapse
            // label.
            binding.tvDescription.maxLines = Integer.MAX_VALUE
            val collapseDrawable = getDrawable(context, R.drawable.ic_chevron_up)
            binding.tvCollapseExpand.setText(R.string.collapse)
            binding.tvCollapseExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, collapseDrawable, null)
        } else {
            binding.tvDescription.maxLines = 3
            val expandDrawable = getDrawable(context, R.drawable.ic_chevron_down)
            binding.tvCollapseExpand.setText(R.string.expand)
            binding.tvCollapseExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, expandDrawable, null)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateExpandedText()

        val tvDescription = binding.tvDescription
        val collapseExpand = binding.tvCollapseExpand

        // Shows the toggle only when the last line of the description is cut off; checked once
        fun checkEllipsis(textView: TextView) {
            if (ellipsisChecked) return
            ellipsisChecked = true
            // The flag is set before the layout is read, so even a text with no lines counts as
            // checked.
            val layout = textView.layout
            val lines = layout.lineCount
            // With zero lines the toggle keeps the visibility it already had. If the last shown
            // line was cut with an ellipsis, its count is above 0 and the toggle shows; a text
            // that was not cut hides it.
            if (lines > 0) {
                val ellipsisCount = layout.getEllipsisCount(lines - 1)
                collapseExpand.isVisible = ellipsisCount > 0
            }
        }

        // A view that is laid out with no pending request has a current layout now. Otherwise the
        // layout could be stale or null, so the check waits for the next layout pass.
        if (ViewCompat.isLaidOut(tvDescription) && !tvDescription.isLayoutRequested) {
            checkEllipsis(tvDescription)
        } else {
            tvDescription.doOnNextLayout { v ->
                checkEllipsis(v as TextView)
            }
        }

        collapseExpand.setOnClickListener(DebouncedClickListener(7, this))
    }
}
