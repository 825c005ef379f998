package com.melvario.cyvato.presentation.screens.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.home.ActionNavigateToTalreRixCameraScreen
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import com.melvario.cyvato.presentation.screens.talrerix.navigation.IdentificationEntryPoint

public class HomeFragmentDirections private constructor() {
    public companion object {
        public fun navigateToSettings(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_settings)

        public fun navigateToSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_navigate_to_search)

        /** The camera opened from home carries the home entry points and the "Search tab" placement. */
        public fun navigateToTalreRix(talreRixData: TalreRixData): NavDirections =
            ActionNavigateToTalreRixCameraScreen(PaywallEntryPoint.HOME_SCREEN, IdentificationEntryPoint.HOME_SCREEN, "Search tab")
    }
}
