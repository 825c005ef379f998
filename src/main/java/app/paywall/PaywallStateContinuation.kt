/*
 * Feeds each UI state from the screen's view model into a mode 1 PaywallEventHandler, which
 * updates the paywall title, button and trial text.
 */
package app.paywall

import com.melvario.cyvato.presentation.screens.paywall.girlcoronet.PaywallGirlCoronetScreen
import kotlinx.coroutines.CoroutineScope

class PaywallStateContinuation(
    private val screen: PaywallGirlCoronetScreen
) {
    // Collecting the state never completes
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        val flow = screen.viewModel.uiState
        val paywallEventHandler = PaywallEventHandler(screen, 1)
        flow.collect(paywallEventHandler)
    }
}
