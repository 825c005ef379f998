/*
 * Shows plant condition requirements as expandable rows. setData turns each requirement into a row
 * keyed by its category id, expands only the first and submits the list. A tap calls
 * toggleExpanded, which flips that row's flag in a new list and resubmits it. requirements keeps
 * the current list between these calls.
 */
package com.melvario.cyvato.presentation.screens.plantdetails.views.conditionrequirements

import requirements.ConditionRequirementAdapter
import requirements.ConditionRequirementItem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import com.melvario.cyvato.databinding.ViewPlantConditionsRequirementBinding
import com.melvario.cyvato.domain.model.plant.PlantConditionRequirement

class PlantConditionsRequirementView(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {
    private val binding = ViewPlantConditionsRequirementBinding.inflate(LayoutInflater.from(context), this)
    private val adapter by lazy { ConditionRequirementAdapter { toggleExpanded(it) } }
    var requirements = listOf<ConditionRequirementItem>()

    fun setData(data: List<PlantConditionRequirement>) {
        binding.root.visibility = if (data.isNotEmpty()) VISIBLE else GONE
        if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = adapter

        // Each title must match an entry name once uppercased, e.g. "Sunlight" becomes SUNLIGHT;
        // valueOf throws IllegalArgumentException otherwise. Only the row at index 0 starts
        // expanded.
        requirements = data.mapIndexed { index, info ->
            ConditionRequirementsPermanentInfo.valueOf(info.title.uppercase())
                .let {
                    ConditionRequirementItem(
                        id = it.id,
                        drawableId = it.drawableInt,
                        title = info.title,
                        description = info.body,
                        isExpanded = index == 0
                    )
                }
        }

        adapter.submitList(requirements)
    }

    private fun toggleExpanded(item: ConditionRequirementItem) {
        // The row is found by id, not by position, so list order does not matter; an id that is
        // not in the list leaves the rows unchanged.
        val index = requirements.indexOfFirst { it.id == item.id }
        if (index == -1) return
        val newRequirements = requirements.toMutableList().also {
            // Writes at the position of the entry whose id matches the tapped item.
            it[index] = item.copy(isExpanded = !item.isExpanded)
        }
        requirements = newRequirements
        adapter.submitList(requirements.toList())
    }

    companion object {
        /**
         * Lets code outside the view trigger the same toggle as a tap on a row.
         */
        fun onItemClicked(view: PlantConditionsRequirementView, item: ConditionRequirementItem) = view.toggleExpanded(item)
    }
}
