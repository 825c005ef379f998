package com.melvario.cyvato.presentation.screens.plantdetails.views

/**
 * IDLE is the state that is neither EXPANDED nor COLLAPSED.
 */
enum class AppBarLayoutState {
    EXPANDED, COLLAPSED, IDLE
}
