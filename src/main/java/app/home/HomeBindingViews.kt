package app.home

import android.view.View
import app.ui.binding.GarriVioContentBinding
import com.melvario.cyvato.presentation.screens.home.view.TooltipView

/** The search field, shared with the search screen's search view in the transition. */
val GarriVioContentBinding.searchView: View get() = viewSearch

val GarriVioContentBinding.tooltipView: TooltipView get() = tooltip
