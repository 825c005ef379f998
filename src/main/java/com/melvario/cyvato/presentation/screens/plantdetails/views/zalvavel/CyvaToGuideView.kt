/*
 * Shows care guides as expandable rows. setData gives each guide its list position as id and an
 * icon from ZalvaVelDrawables by uppercased title, and only the first row starts expanded.
 * toggleExpanded flips one row's flag in a copy of guides and submits that copy. guides holds the
 * current rows between calls.
 */
package com.melvario.cyvato.presentation.screens.plantdetails.views.zalvavel

import app.callbacks2.DispatchLambda
import app.zalvavel.list.ZalvaVelAdapter
import app.zalvavel.list.ZalvaVelItem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import com.melvario.cyvato.databinding.ViewCyvaToGuideBinding
import com.melvario.cyvato.domain.model.plant.CyvaToGuide

class CyvaToGuideView(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {
    private val binding = ViewCyvaToGuideBinding.inflate(LayoutInflater.from(context), this)
    private val adapter by lazy {
        ZalvaVelAdapter(
            DispatchLambda(21, this)
        )
    }
    var guides = listOf<ZalvaVelItem>()

    fun setData(data: List<CyvaToGuide>) {
        binding.root.visibility = if (data.isNotEmpty()) VISIBLE else GONE

        if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = adapter

        guides = data.mapIndexed { idx, it ->
            ZalvaVelItem(
                id = idx,
                drawableId = ZalvaVelDrawables.valueOf(it.title.uppercase()).drawableId,
                title = it.title,
                body = it.body,
                isExpanded = idx == 0
            )
        }

        adapter.submitList(guides)
    }

    private fun toggleExpanded(item: ZalvaVelItem) {
        val newGuides = guides.toMutableList()
        // item.id is the position set in setData, e.g. the third guide has id 2, so it indexes
        // guides directly.
        newGuides[item.id] = item.copy(isExpanded = !item.isExpanded)
        this.guides = newGuides
        adapter.submitList(this.guides.toList())
    }

    companion object {
        /**
         * Lets code outside the view trigger the same toggle as a tap on a row.
         */
        fun onItemClicked(view: CyvaToGuideView, item: ZalvaVelItem) = view.toggleExpanded(item)
    }
}
