package billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

/** Acknowledges purchases not yet acknowledged, which Google Play otherwise refunds after three days. */
class DiseaseCardRoutes {
    fun acknowledge(billingClient: BillingClient, purchases: List<Purchase>) {
        purchases.filter { !it.isAcknowledged }.forEach { purchase ->
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params) { }
        }
    }
}
