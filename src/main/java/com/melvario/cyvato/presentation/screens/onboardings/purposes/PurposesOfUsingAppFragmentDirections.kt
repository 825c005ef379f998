package com.melvario.cyvato.presentation.screens.onboardings.purposes

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvario.cyvato.R

public class PurposesOfUsingAppFragmentDirections private constructor() {
    public companion object {
        /** Leaves onboarding for the main screens, clearing the start screens from the back stack. */
        public fun navigateToStart(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_main)
    }
}
