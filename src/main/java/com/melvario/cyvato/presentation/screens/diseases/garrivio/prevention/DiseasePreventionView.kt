/*
 * Renders a card of prevention advice in two RecyclerViews, one for the collapsed state and one
 * for the expanded state, each driven by its own PreventionAdviceAdapter. The init block inflates
 * the layout and binds the child views, throwing if any of them is absent. Callers set expanded
 * and then call updateExpandState, which attaches an adapter only to the list that will be
 * visible, clears the adapter of the other list and flips the arrow. setData hides the card when
 * the list is empty and hands the same list to both adapters, so the list becomes current
 * whichever state is shown next.
 */
package com.melvario.cyvato.presentation.screens.diseases.garrivio.prevention

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.codes.ViewLookup
import app.coroutine.CoroutineLauncher
import app.disease2.PreventionAdviceAdapter
import app.ui.binding.PlantNameDialogBinding
import com.google.android.material.card.MaterialCardView
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfilePreventionAdvices
import garrivio.flows.DebouncedClickListener

class DiseasePreventionView(context: Context, attrs: AttributeSet) : MaterialCardView(context, attrs) {

    private val binding: PlantNameDialogBinding

    var expanded: Boolean = false

    /**
     * Both adapters receive every list passed to setData, but at any time only one of them is
     * attached to a RecyclerView.
     */
    private val preventionAdapter = PreventionAdviceAdapter(0)
    private val expandedAdapter = PreventionAdviceAdapter(1)

    init {
        CoroutineLauncher.layoutInflater(context).inflate(R.layout.view_disease_prevention_card, this)
        // missingId follows each lookup so the exception can name the view that was not found.
        var missingId = 2131361989
        val views = run bind@{
            val clickableArea = ViewLookup.findChildById(this, 2131361989) ?: return@bind null
            missingId = 2131362204
            val ivExpand = ViewLookup.findChildById(this, 2131362204) as AppCompatImageView? ?: return@bind null
            missingId = 2131362451
            val rvPrevention = ViewLookup.findChildById(this, 2131362451) as RecyclerView? ?: return@bind null
            missingId = 2131362452
            val rvPreventionExpanded = ViewLookup.findChildById(this, 2131362452) as RecyclerView? ?: return@bind null
            missingId = 2131362683
            val titleView = ViewLookup.findChildById(this, 2131362683) as AppCompatTextView? ?: return@bind null
            PlantNameDialogBinding(this, clickableArea, ivExpand, rvPrevention, rvPreventionExpanded, titleView)
        }
        binding = views ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(missingId)
        )
    }

    fun updateExpandState() {
        with(binding) {
            val arrowId: Int
            if (expanded) {
                // Clearing the hidden list's adapter means it binds no items while it is GONE.
                rvPrevention.adapter = null
                rvPreventionExpanded.adapter = expandedAdapter
                arrowId = R.drawable.ic_arrow_up
            } else {
                rvPrevention.adapter = preventionAdapter
                rvPreventionExpanded.adapter = null
                arrowId = R.drawable.ic_arrow_down
            }
            ivExpand.setImageResource(arrowId)

            rvPrevention.visibility = if (!expanded) VISIBLE else GONE
            rvPreventionExpanded.visibility = if (expanded) VISIBLE else GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateExpandState()
        // This runs on every attach, so the listener is replaced each time the card is attached
        // again.
        binding.clickableArea.setOnClickListener(DebouncedClickListener(2, this))
    }

    fun setData(data: List<DiseaseProfilePreventionAdvices>) {
        with(binding) {
            root.visibility = if (data.isNotEmpty()) VISIBLE else GONE
            // A detached adapter still receives the data, so toggling the state later shows
            // current items without another submit.
            preventionAdapter.submitList(data)
            expandedAdapter.submitList(data)
        }
    }
}
