// Stand-in for Play Billing's BillingClient: lists any asked product at a plain price; a purchase goes through only when a test sets approvePurchases.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import java.util.UUID

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    object ProductType {
        const val SUBS = "subs"
        const val INAPP = "inapp"
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * Builds even without a listener and ignores the context, whereas Play Billing's build()
         * throws when no purchases listener is set.
         */
        fun build() = BillingClient(listener)
    }

    var isReady = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        // Connects at once and calls back before returning, whereas Play Billing binds to its
        // service and reports setup later.
        isReady = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val list = params.productList.map { p ->
            val offers = if (p.productType == ProductType.SUBS)
                // In-app products get no offer details at all here, whereas Play Billing gives
                // them one-time purchase details.
                listOf(ProductDetails.SubscriptionOfferDetails("${p.productId}:base", listOf(price))) else null
            ProductDetails(p.productId, p.productType, offers)
        }
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), list)
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val list = synchronized(owned) { owned.filter { it.first == params.productType }.map { it.second } }
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), list)
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // Play answers after the flow's screen closes, not during the call: the screen stays up for a while.
        val main = android.os.Handler(android.os.Looper.getMainLooper())
        if (!approvePurchases) {
            main.postDelayed({ listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null) }, FLOW_MILLIS)
            return BillingResult(BillingResponseCode.OK)
        }
        val product = params.productDetailsParamsList.first().productDetails
        val purchase = Purchase(listOf(product.productId), UUID.randomUUID().toString(), params.obfuscatedAccountId)
        synchronized(owned) { owned.add(product.productType to purchase) }
        main.postDelayed({ listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase)) }, FLOW_MILLIS)
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = synchronized(owned) { owned.firstOrNull { it.second.purchaseToken == params.purchaseToken } }?.second
        purchase?.isAcknowledged = true
        listener.onAcknowledgePurchaseResponse(
            BillingResult(if (purchase != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED)
        )
    }

    companion object {
        private const val FLOW_MILLIS = 300L
        /** Test hook: while false every purchase flow ends as cancelled by the user. */
        @JvmStatic var approvePurchases = false
        /** Purchases made on this device, with their product type. */
        @JvmField val owned = ArrayList<Pair<String, Purchase>>()
        @JvmStatic var price = ProductDetails.PricingPhase("$4.99", 4_990_000L, "USD", "P1W")

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
