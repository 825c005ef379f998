package app.paywall

import contract.PaywallIntent
import kotlinx.coroutines.CoroutineScope

/** Asks the paywall to verify a batch of purchase updates. */
class PurchaseVerifier(private val viewModel: PaywallViewModel, private val purchases: List<Any>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleIntent(PaywallIntent.VerifyPurchase)
    }
}
