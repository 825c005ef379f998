/*
 * Compound view that inflates its layout into itself and shows plant insights in a RecyclerView,
 * hiding the layout when the list is empty. setData attaches the adapter on first use, replaces
 * its data and redraws every row; taps go to onClick.
 */
package com.melvario.cyvato.presentation.screens.plantdetails.views

import insights.PlantInsightAdapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import com.melvario.cyvato.databinding.ViewPlantUniqueInfoBinding
import com.melvario.cyvato.domain.model.plant.insights.PlantInsight

class PlantUniqueInfoView(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {

    private val binding = ViewPlantUniqueInfoBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The lambda reads onClick when a row is tapped, not at construction, so a handler assigned
     * later still receives the taps.
     */
    private val adapter = PlantInsightAdapter { onClick.invoke(it) }

    var onClick: (PlantInsight) -> Unit = {}

    fun setData(data: List<PlantInsight>) {
        binding.root.visibility = if (data.isNotEmpty()) VISIBLE else GONE
        if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = adapter
        adapter.data = data
        // The whole list is redrawn because the data is swapped wholesale, with no per-item change
        // tracking.
        adapter.notifyDataSetChanged()
    }

}
