/*
 * Shows a plant's common and scientific names, hiding the whole view when names is null and hiding
 * each name group whose value is null.
 */
package com.melvario.cyvato.presentation.screens.plantdetails.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.melvario.cyvato.domain.model.plant.PlantNames
import app.ui.binding.GarriVioContentBinding

class PlantNamesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding = GarriVioContentBinding.inflate(LayoutInflater.from(context), this)

    fun setData(names: PlantNames?) {
        // For example, commonName "Rose" with no scientificName shows only the common group. Null
        // names also set both texts to null.
        binding.root.isVisible = names != null

        binding.commonNameText.text = names?.commonName
        binding.commonNameGroup.isVisible = names?.commonName != null

        binding.scientificNameText.text = names?.scientificName
        binding.scientificNameGroup.isVisible = names?.scientificName != null
    }
}
