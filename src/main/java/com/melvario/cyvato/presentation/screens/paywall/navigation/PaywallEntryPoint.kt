package com.melvario.cyvato.presentation.screens.paywall.navigation

/**
 * Callers pass this through navigation arguments. navigateFromEntryPoint decides the exit route
 * from it.
 */
enum class PaywallEntryPoint {
    // Navigate forward after the paywall
    SPLASH_SCREEN,
    GOALS_SCREEN,

    // Pop the back stack to an earlier destination
    SETTINGS_SCREEN,
    HOME_SCREEN,
    DISEASE_IDENTIFICATION_SCREEN,
    USER_GARDEN_SCREEN
}
