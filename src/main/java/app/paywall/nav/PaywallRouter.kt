package app.paywall.nav

import androidx.navigation.NavDirections
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint

/** Builds the directions to the paywall for an entry point. */
object PaywallRouter {
    fun routeFor(entryPoint: PaywallEntryPoint): NavDirections = PaywallNavAction(entryPoint)
}
