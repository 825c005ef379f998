/*
 * Collects the screen view model's event flow into a mode 0 PaywallEventHandler, so each event is
 * handled as a one-off paywall action.
 */
package app.paywall

import com.melvario.cyvato.presentation.screens.paywall.girlcoronet.PaywallGirlCoronetScreen
import kotlinx.coroutines.CoroutineScope

class CollectPaywallStateContinuation(
    private val screen: PaywallGirlCoronetScreen
) {
    suspend fun collect(scope: CoroutineScope) {
        val paywallFlow = screen.viewModel.events
        val paywallEventHandler = PaywallEventHandler(screen, 0)
        paywallFlow.collect(paywallEventHandler)
    }
}
