/*
 * Maps guide titles to icons: CyvaToGuideView looks an entry up by uppercased title, so "Potting"
 * gets the flower-pot drawable.
 */
package com.melvario.cyvato.presentation.screens.plantdetails.views.zalvavel

import androidx.annotation.DrawableRes

import com.melvario.cyvato.R

enum class ZalvaVelDrawables(@DrawableRes val drawableId: Int) {
    WATER(R.drawable.ic_water),
    FERTILIZATION(R.drawable.ic_plant_fertilization),
    POTTING(R.drawable.ic_flower_pot),
    LIGHT(R.drawable.ic_sunlight)
}
