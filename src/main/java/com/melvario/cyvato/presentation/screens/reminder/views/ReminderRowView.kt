/*
 * A compound row view that inflates its own children into itself and binds five of them. It then
 * reads an icon, a title and an expanded title from XML attributes. The row has two display states
 * controlled by titleOnly. It starts title-only, and a non-blank setDescription switches it to the
 * title-plus-description state. updateVisibility applies the current state on attach and on every
 * description change.
 */
package com.melvario.cyvato.presentation.screens.reminder.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import coroutines.CoroutineLauncher
import databinding.ReminderRepeatLayoutBinding
import styleables.ReminderRowStyleable
import viewfinder.ViewFinder

class ReminderRowView
    constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
        val binding: ReminderRepeatLayoutBinding
        // Starts as true. Within this class only setDescription changes it, and only ever to
        // false.
        var titleOnly: Boolean

        init {
            // Inflating with this as the root attaches the layout's children directly to this row.
            CoroutineLauncher.layoutInflater(context).inflate(2131558637, this)
            // Binds the inflated views; the first one that is missing is named in the error.
            var missingId = 2131361915
            // Each lookup records its id in missingId first, so a null result leaves the failing
            // id named.
            val inflated = run lookup@{
                val barrier = ViewFinder.findChild(this, 2131361915) as Barrier? ?: return@lookup null
                missingId = 2131362209
                val ivImage = ViewFinder.findChild(this, 2131362209) as AppCompatImageView? ?: return@lookup null
                missingId = 2131362633
                val tvDescription = ViewFinder.findChild(this, 2131362633) as AppCompatTextView? ?: return@lookup null
                missingId = 2131362683
                val tvTitle = ViewFinder.findChild(this, 2131362683) as AppCompatTextView? ?: return@lookup null
                missingId = 2131362685
                val tvTitleExpanded = ViewFinder.findChild(this, 2131362685) as AppCompatTextView? ?: return@lookup null
                ReminderRepeatLayoutBinding(this, barrier, ivImage, tvDescription, tvTitle, tvTitleExpanded)
            }
            if (inflated == null) {
                throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
            }
            binding = inflated
            titleOnly = true
            // Attributes are read only when the view comes from XML with an attribute set;
            // otherwise the inflated children keep their layout values.
            if (attrs != null) {
                val typedArray = context.obtainStyledAttributes(attrs, ReminderRowStyleable.ReminderRowView)
                try {
                    // Styleable indices 1 to 3 are read, and an absent attribute yields 0.
                    setupIcon(typedArray.getResourceId(1, 0))
                    setupTitle(typedArray.getResourceId(2, 0))
                    setupTitleExpanded(typedArray.getResourceId(3, 0))
                } finally {
                    // Recycling in finally returns the TypedArray even if a setup call throws.
                    typedArray.recycle()
                }
            }
        }

        private fun setupIcon(iconRes: Int) {
            (binding.ivImage as AppCompatImageView).run {
                if (iconRes != 0) {
                    setImageResource(iconRes)
                }
                // A 0 id hides the image with GONE, so it takes no layout space.
                visibility = if (iconRes != 0) VISIBLE else GONE
            }
        }

        // The title is set without a check, so the attribute must name a string; getString(0)
        // throws Resources.NotFoundException.
        private fun setupTitle(titleRes: Int) {
            (binding.tvTitle as AppCompatTextView).text = context.getString(titleRes)
        }

        private fun setupTitleExpanded(titleExpandedRes: Int) {
            // A 0 id leaves the expanded title as it was inflated.
            if (titleExpandedRes != 0) {
                (binding.tvTitleExpanded as AppCompatTextView).text = context.getString(titleExpandedRes)
            }
        }

        val imageAsAnchor: AppCompatImageView
            get() = binding.ivImage as AppCompatImageView

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            updateVisibility()
        }

        fun updateVisibility() {
            // When titleOnly is true, the title and description are INVISIBLE (their space is
            // kept) and the expanded title is VISIBLE. When false, the title and description are
            // VISIBLE and the expanded title is GONE.
            binding.tvTitle.visibility = if (titleOnly) INVISIBLE else VISIBLE
            binding.tvDescription.visibility = if (!titleOnly) VISIBLE else INVISIBLE
            binding.tvTitleExpanded.visibility = if (!titleOnly) GONE else VISIBLE
        }

        fun setDescription(text: String) {
            // Blank text is ignored and leaves the row in its current state.
            if (text.isNotBlank()) {
                titleOnly = false
                // Visibility is switched before the text is set; nothing in this class sets
                // titleOnly back to true.
                updateVisibility()
                binding.tvDescription.text = text
            }
        }
    }
