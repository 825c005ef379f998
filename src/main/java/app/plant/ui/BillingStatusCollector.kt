/*
 * Asks the owner's billing repository whether any subscription is active, then passes that answer
 * to CardVisibilityUpdater as its hidden flag.
 */
package app.plant.ui

import com.melvario.cyvato.billing.exception.BillingUnavailableException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillingStatusCollector(
    val owner: NavigationDrawerController,
) {
    suspend fun collect() {
        try {
            val hasActiveSubscriptions = owner.billing.hasActiveSubscriptions()
            // The card is a view, so the update runs on the main dispatcher. The immediate variant
            // skips a redispatch when the call is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                CardVisibilityUpdater(owner, hasActiveSubscriptions).update()
            }
        } catch (e: BillingUnavailableException) {
            // Billing is not available: the card keeps its current visibility.
        }
    }
}
