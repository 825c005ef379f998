package com.melvario.cyvato.presentation.screens.diseases.brasalia

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvario.cyvato.R

public class BrasaLiaFragmentDirections private constructor() {
    public companion object {
        /** The action's default arguments give the camera the Diagnose tab entry point and placement. */
        public fun actionBrasaLiaFragmentToCameraScreenFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_brasaLiaFragment_to_cameraScreenFragment)
    }
}
