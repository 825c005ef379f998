package billing

import app.analytics.AnalyticsLoggers
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Receives the billing client's purchase updates and hands successful ones on through
 * [purchasesFlow]. A failed purchase is logged with the placement of the paywall that started it.
 */
class BillingState(private val analytics: AnalyticsLoggers) : PurchasesUpdatedListener {
    private val updates = MutableSharedFlow<List<Purchase>>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val purchasesFlow: SharedFlow<List<Purchase>> = updates
    val purchaseUpdates: SharedFlow<List<Purchase>> get() = purchasesFlow

    /** Placement label of the paywall currently open. */
    var placement: String = ""

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when {
            result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> updates.tryEmit(purchases)
            result.responseCode != BillingClient.BillingResponseCode.USER_CANCELED -> analytics.logEvent(
                "billing_issue",
                mapOf("issue" to "purchase_failed_${result.responseCode}", "placement" to placement),
            )
        }
    }
}
