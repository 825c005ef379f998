package app.di2

import app.plant.ui.BillingEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Third drawer entry: sends its event only to users without an active subscription. */
class BillingConnector(private val viewModel: BillingViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.billing.hasActiveSubscriptions()) viewModel.sendEvent(BillingEvent.third)
    }
}
