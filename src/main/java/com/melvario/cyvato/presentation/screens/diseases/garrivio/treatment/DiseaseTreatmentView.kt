/*
 * Renders a card of treatment steps in two RecyclerViews: an expanded list fed by a StepAdapter
 * and a collapsed list fed by an ImageStepAdapter, with an arrow showing which one is active. The
 * init block inflates the layout and binds the views, throwing if any is missing. Unlike the
 * prevention card, both adapters are attached in onAttachedToWindow and stay attached;
 * updateExpandState only switches visibility and the arrow image. setData sends the same list to
 * both adapters and leaves the card visible even when the list is empty.
 */
package com.melvario.cyvato.presentation.screens.diseases.garrivio.treatment

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.codes.ViewLookup
import app.coroutine.CoroutineLauncher
import app.ui.binding.FragmentZalbeTiaBinding
import com.google.android.material.card.MaterialCardView
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfileQuavoLor
import garrivio.flows.DebouncedClickListener
import quavolor.AdapterFactory
import quavolor.ImageStepAdapter
import quavolor.StepAdapter

class DiseaseTreatmentView(context: Context, attrs: AttributeSet?) :
    MaterialCardView(context, attrs) {

    private val binding: FragmentZalbeTiaBinding
    /**
     * These are lazy, so a setData call before attach creates the instances and fills them, and
     * onAttachedToWindow then attaches those same filled adapters.
     */
    private val expandedAdapter: StepAdapter by lazy { AdapterFactory.stepAdapter() as StepAdapter }
    private val collapsedAdapter: ImageStepAdapter by lazy { AdapterFactory.imageStepAdapter() as ImageStepAdapter }

    /**
     * The default is true, so a newly attached card shows the expanded list and the up arrow until
     * a caller changes the value and calls updateExpandState.
     */
    var expanded: Boolean = true

    init {
        CoroutineLauncher.layoutInflater(context).inflate(R.layout.view_disease_treatment_card, this)
        // missingId records the lookup in progress so the thrown message names the absent view.
        var missingId = 2131361989
        val views = run bind@{
            val clickableArea = ViewLookup.findChildById(this, 2131361989) ?: return@bind null
            missingId = 2131362204
            val ivExpand = ViewLookup.findChildById(this, 2131362204) as AppCompatImageView? ?: return@bind null
            missingId = 2131362457
            val rvTreatmentsCollapsed = ViewLookup.findChildById(this, 2131362457) as RecyclerView? ?: return@bind null
            missingId = 2131362458
            val rvTreatmentsExpanded = ViewLookup.findChildById(this, 2131362458) as RecyclerView? ?: return@bind null
            missingId = 2131362693
            val firstTextView = ViewLookup.findChildById(this, 2131362693) as AppCompatTextView? ?: return@bind null
            missingId = 2131362694
            val secondTextView = ViewLookup.findChildById(this, 2131362694) as AppCompatTextView? ?: return@bind null
            FragmentZalbeTiaBinding(
                this,
                clickableArea,
                ivExpand,
                rvTreatmentsCollapsed,
                rvTreatmentsExpanded,
                firstTextView,
                secondTextView,
                5
            )
        }
        binding = views ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(missingId)
        )
    }

    fun updateExpandState() = with(binding) {
        val arrowId = if (expanded) {
            R.drawable.ic_arrow_up
        } else {
            R.drawable.ic_arrow_down
        }

        ivExpand.setImageResource(arrowId)
        rvTreatmentsExpanded.visibility = if (expanded) VISIBLE else GONE
        rvTreatmentsCollapsed.visibility = if (!expanded) VISIBLE else GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        with(binding) {
            // The adapters must be attached before updateExpandState makes one of the lists
            // visible.
            rvTreatmentsExpanded.adapter = expandedAdapter
            rvTreatmentsCollapsed.adapter = collapsedAdapter
        }
        updateExpandState()
        binding.clickableArea.setOnClickListener(DebouncedClickListener(3, this))
    }

    fun setData(data: List<DiseaseProfileQuavoLor>) {
        // An empty list leaves both RecyclerViews empty, but the card itself stays visible.
        expandedAdapter.submitList(data)
        collapsedAdapter.submitList(data)
    }
}
