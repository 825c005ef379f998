/*
 * Navigation from the no-results screen: a private constructor leaves only the companion's one
 * action, which carries both entry points and the placement string to the camera screen.
 */
package zalbetia

import androidx.navigation.NavDirections
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import com.melvario.cyvato.presentation.screens.talrerix.navigation.IdentificationEntryPoint

public class FailedScreenDirections private constructor() {
    public companion object {
        public fun actionNavigateToTalreRixCameraScreen(
            paywallEntryPoint: PaywallEntryPoint,
            entryPoint: IdentificationEntryPoint,
            placement: String
        ): NavDirections = FailedScreenCameraNavigationAction(paywallEntryPoint, entryPoint, placement)
    }
}
