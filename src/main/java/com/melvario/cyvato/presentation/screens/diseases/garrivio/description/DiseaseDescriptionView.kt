/*
 * Renders a card holding a description text that shows three lines when collapsed and every line
 * when expanded, plus an arrow image that matches the state. The init block inflates the layout,
 * looks up the child views and wraps them in binding, throwing at once if any lookup fails.
 * Callers set expanded and then call updateExpandState to apply it. setDescription swaps the text
 * and resets ellipsisChecked, so checkEllipsis decides again after the next layout whether the
 * arrow is shown. onAttachedToWindow applies the state, schedules that check and wires the click
 * listener.
 */
package com.melvario.cyvato.presentation.screens.diseases.garrivio.description

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnLayout
import androidx.core.view.doOnNextLayout
import app.codes.ViewLookup
import app.coroutine.CoroutineLauncher
import app.ui.binding.ProductDetailsHolder
import com.google.android.material.card.MaterialCardView
import com.melvario.cyvato.R
import garrivio.flows.DebouncedClickListener

class DiseaseDescriptionView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    var expanded: Boolean = false

    val binding: ProductDetailsHolder

    var ellipsisChecked: Boolean = false

    init {
        CoroutineLauncher.layoutInflater(context).inflate(R.layout.view_disease_description_card, this)
        // Before each lookup, missingId is set to the ID about to be resolved, so the exception
        // below names the first view that was not found.
        var missingId = 2131362204
        val views = run bind@{
            val ivExpand = ViewLookup.findChildById(this, 2131362204) as AppCompatImageView? ?: return@bind null
            missingId = 2131362633
            val tvDescription = ViewLookup.findChildById(this, 2131362633) as AppCompatTextView? ?: return@bind null
            missingId = 2131362683
            // This view must exist, but it is not stored in the binding.
            ViewLookup.findChildById(this, 2131362683) as AppCompatTextView? ?: return@bind null
            ProductDetailsHolder(this, ivExpand, tvDescription, 0)
        }
        binding = views ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(missingId)
        )
    }

    fun updateExpandState() = with(binding) {
        if (expanded) {
            tvDescription.maxLines = Int.MAX_VALUE
        } else {
            // The three-line cap must be in place before layout, because checkEllipsis looks for
            // an ellipsis on the last displayed line.
            tvDescription.maxLines = 3
        }

        val arrowId = if (expanded) {
            R.drawable.ic_arrow_up
        } else {
            R.drawable.ic_arrow_down
        }
        ivExpand.setImageResource(arrowId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateExpandState()
        with(binding) {
            // The expand arrow is only shown when the collapsed text is cut off
            tvDescription.doOnLayout { checkEllipsis() }

            root.setOnClickListener(DebouncedClickListener(1, this@DiseaseDescriptionView))
        }
    }

    private fun checkEllipsis() = with(binding) {
        // The check runs once per description text, so a later attach while expanded (nothing cut
        // off) does not hide the arrow.
        if (!ellipsisChecked) {
            ellipsisChecked = true
            // This is only reached from layout callbacks, so the text view has already been
            // measured when layout is read here.
            val layout = tvDescription.layout
            val lines = layout.lineCount
            if (lines > 0) {
                ivExpand.visibility =
                    if (!expanded && layout.getEllipsisCount(lines - 1) > 0) {
                        VISIBLE
                    } else GONE
            }
        }
    }

    fun setDescription(text: String) {
        with(binding) {
            // Blank text hides the whole card.
            root.visibility = if (text.isNotBlank()) VISIBLE else GONE
            tvDescription.text = text
            ellipsisChecked = false
            // When the view is detached, onAttachedToWindow schedules the check instead.
            if (isAttachedToWindow) tvDescription.doOnNextLayout { checkEllipsis() }
        }
    }
}
