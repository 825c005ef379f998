/*
 * Shows a plant's scientific classification in six text fields. setData writes kingdom, phylum,
 * class, order, family and genus, in that order, into the bound views. A null classification hides
 * the view.
 */
package com.melvario.cyvato.presentation.screens.plantdetails.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.melvario.cyvato.domain.model.plant.PlantScientificClassification
import app.ui.binding.GardenReminderBinding

class PlantScientificClassificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private var hasAttached = false

    private val binding = GardenReminderBinding.inflate(LayoutInflater.from(context), this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.titleText.setOnClickListener { v ->

        }
    }

    fun setData(classification: PlantScientificClassification?) {
        binding.root.isVisible = classification != null

        // On null the six texts are not cleared. They keep their previous values, hidden, until a
        // non-null classification overwrites all six.
        if (classification != null) {
            binding.tooltipText.text = classification.kingdom
            (binding.actionButton as TextView).text = classification.phylum
            binding.timeText.text = classification.plantClass

            (binding.iconView as TextView).text = classification.order
            (binding.badgeView as TextView).text = classification.family
            (binding.layer as TextView).text = classification.genus
        }
    }

    companion object {
        private const val STATE_NONE = 0
    }

}
