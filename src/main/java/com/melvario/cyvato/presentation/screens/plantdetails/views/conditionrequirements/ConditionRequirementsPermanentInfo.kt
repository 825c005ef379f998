/*
 * Fixed set of condition categories, each pairing an id with a title string and an icon; entries
 * are found by uppercased name, so "soil" resolves to SOIL.
 */
package com.melvario.cyvato.presentation.screens.plantdetails.views.conditionrequirements

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.melvario.cyvato.R

/**
 * The ids 0, 1 and 2 are distinct, and toggleExpanded matches rows by them.
 */
enum class ConditionRequirementsPermanentInfo(val id: Int, @StringRes val titleId: Int, @DrawableRes val drawableInt: Int) {
    SUNLIGHT(0, R.string.sun_light, R.drawable.ic_sunlight),
    GROWABILITY(1, R.string.growability, R.drawable.ic_plant),
    SOIL(2, R.string.soil, R.drawable.ic_soil),
}
