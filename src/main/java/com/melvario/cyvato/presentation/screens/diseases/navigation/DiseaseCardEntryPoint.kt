package com.melvario.cyvato.presentation.screens.diseases.navigation

/** The screen a disease flow (camera, identification, disease card) was entered from. */
enum class DiseaseCardEntryPoint {
    DISEASE_TAB_SCREEN,
    DISEASE_HISTORY_SCREEN,
    DISEASE_SEARCH_SCREEN
}
