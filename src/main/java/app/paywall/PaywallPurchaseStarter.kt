package app.paywall

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/** Starts the billing flow for the selected product from the paywall's activity. */
class PaywallPurchaseStarter(private val viewModel: PaywallViewModel, private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.launchPurchase(activity)
    }
}
