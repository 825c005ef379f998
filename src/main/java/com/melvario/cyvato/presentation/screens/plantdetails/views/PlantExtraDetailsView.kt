/*
 * Lists a plant's extra details in a RecyclerView. setData hides the view for an empty list and
 * otherwise rebinds every row from the new list.
 */
package com.melvario.cyvato.presentation.screens.plantdetails.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.melvario.cyvato.domain.model.plant.PlantExtraDetail
import app.ui.binding.RecyclerViewBinding
import extradetails.PlantExtraDetailAdapter

class PlantExtraDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {

    private val adapter by lazy { PlantExtraDetailAdapter() }
    private val binding = RecyclerViewBinding.inflate(LayoutInflater.from(context), this)

    fun setData(data: List<PlantExtraDetail>) {
        binding.root.isVisible = data.isNotEmpty()
        // The adapter is attached on the first call only and reused later. notifyDataSetChanged
        // redraws all rows rather than updating only changed ones.
        if (binding.rvContent.adapter == null) {
            binding.rvContent.adapter = this@PlantExtraDetailsView.adapter
        }
        adapter.items = data
        adapter.notifyDataSetChanged()
    }
}
