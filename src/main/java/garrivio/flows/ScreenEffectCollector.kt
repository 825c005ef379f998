/*
 * Suspends for good while collecting windowInsets from the screen's mviRenderer value into
 * GarriVioFlowCollector, so it returns Nothing.
 */
package garrivio.flows

import paywall.PaywallScreenState

import com.melvario.cyvato.presentation.screens.diseases.garrivio.GarriVioScreen

internal suspend inline fun ScreenEffectCollector(screen: GarriVioScreen): Nothing {
    val viewModel = screen.mviRenderer.value as PaywallScreenState
    viewModel.windowInsets.collect(GarriVioFlowCollector(screen, 2))
}
