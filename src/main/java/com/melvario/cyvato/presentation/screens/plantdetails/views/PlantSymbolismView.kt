/*
 * Shows a plant's symbolism text and hides the view when it is null.
 */
package com.melvario.cyvato.presentation.screens.plantdetails.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import databinding.PlantSymbolismBinding

class PlantSymbolismView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {

    private val binding = PlantSymbolismBinding.inflate(LayoutInflater.from(context), this)

    fun setData(symbolism: String?) {
        binding.root.isVisible = symbolism != null
        // A null value leaves the old text in place and changes only visibility.
        if (symbolism != null) {
            binding.tvSymbolism.text = symbolism
        }
    }
}
