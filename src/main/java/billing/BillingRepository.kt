/*
 * Wraps Play Billing calls as suspend functions for looking up a product, listing owned purchases,
 * checking for subscriptions and starting a purchase. Each call first gets a connected client from
 * BillingConnector. It then turns the library's async callback into a suspension with a
 * CompletableDeferred and maps a non-OK response to a domain exception. launchPurchaseFlow also
 * keeps collecting BillingState's purchase flow and passes each batch to DiseaseCardRoutes for
 * acknowledgement.
 */
package billing

import android.app.Activity
import com.caltalia.sdk.Caltalia
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.melvario.cyvato.billing.exception.BillingQueryProductDetailsException
import com.melvario.cyvato.billing.exception.BillingQueryPurchasesException
import com.melvario.cyvato.billing.exception.BillingUnavailableException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillingRepository(
    private val billingConnector: BillingConnector,
    private val billingPurchasesUpdatedListener: BillingState,
    private val purchaseAutoAcknowledge: DiseaseCardRoutes,
) {
    /**
     * Exposes the same BillingState instance that was passed in as
     * billingPurchasesUpdatedListener.
     */
    val purchaseListener: BillingState get() = billingPurchasesUpdatedListener

    /**
     * Throws BillingQueryProductDetailsException when the response is not OK or no details come
     * back; a failed connection surfaces as BillingUnavailableException from the connector.
     */
    suspend fun queryProductDetails(productId: String, productType: String): ProductDetails {
        val billingClient = billingConnector.connectWithRetry()

        val productList = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(productType)
            .build()

        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(productList))
            .build()

        // Bridges the callback to the coroutine: the await below suspends until the callback calls
        // complete.
        val result = CompletableDeferred<Pair<BillingResult, List<ProductDetails>?>>()

        billingClient.queryProductDetailsAsync(queryParams) { billingResult, productDetailsList ->
            result.complete(billingResult to productDetailsList)
        }

        val (billingResult, productDetailsList) = result.await()
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Only one product was requested, so the first entry is the one asked for.
            return productDetailsList?.firstOrNull()
                ?: throw BillingQueryProductDetailsException()
        } else {
            throw BillingQueryProductDetailsException()
        }
    }

    /**
     * Returns the purchases as the library reports them, with no filtering by purchase state; a
     * non-OK response becomes BillingQueryPurchasesException.
     */
    suspend fun queryPurchases(productType: String): List<Purchase> {
        val billingClient = billingConnector.connectWithRetry()

        val params = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()

        val result = CompletableDeferred<Pair<BillingResult, List<Purchase>>>()

        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            result.complete(billingResult to purchases)
        }

        val (billingResult, purchases) = result.await()
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            return purchases
        } else {
            throw BillingQueryPurchasesException()
        }
    }

    suspend fun hasActiveSubscriptions(): Boolean {
        return try {
            val purchases = queryPurchases(productType = BillingClient.ProductType.SUBS)
            // Any returned subscription purchase counts, whatever its state or acknowledgement.
            purchases.isNotEmpty()
        } catch (e: BillingQueryPurchasesException) {
            // Query and connection failures are both treated as having no subscription.
            false
        } catch (e: BillingUnavailableException) {
            false
        }
    }

    suspend fun withSubscription(onSubscriptionState: (Boolean) -> Unit, onNotSubscribed: () -> Unit) {
        try {
            // A failed query reaches onSubscriptionState as false, because hasActiveSubscriptions
            // already maps those failures to false.
            val hasSubscriptions = hasActiveSubscriptions()
            onSubscriptionState(hasSubscriptions)
        } catch (e: BillingQueryPurchasesException) {
            onNotSubscribed()
        } catch (e: BillingUnavailableException) {
            onNotSubscribed()
        }
    }

    suspend fun launchPurchaseFlow(activity: Activity, productDetails: ProductDetails) {
        val billingClient = billingConnector.connectWithRetry()
        val offerDetails = productDetails.subscriptionOfferDetails
        val productDetailsParamsList = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
        if (offerDetails != null) {
            // A subscription product uses its first offer's token, and an empty offer list makes
            // !! throw NullPointerException; when the product has no subscription offer details,
            // no token is set.
            productDetailsParamsList.setOfferToken(offerDetails.firstOrNull()?.offerToken!!)
        }

        val billingFlowParams = BillingFlowParams.newBuilder()
        // Ties the purchase to the Caltalia device ID, so it can be matched to this device later.
        billingFlowParams.setObfuscatedAccountId(Caltalia.deviceId())
        billingFlowParams.setProductDetailsParamsList(listOf(productDetailsParamsList.build()))

        // The purchase outcome is not taken from this call; it arrives through BillingState, which
        // the client was built with as its listener.
        billingClient.launchBillingFlow(activity, billingFlowParams.build())
        // Keeps collecting purchase updates on the main thread; this call does not return.
        withContext(Dispatchers.Main) {
            // Each emitted batch is passed, together with this client, to
            // DiseaseCardRoutes.acknowledge.
            billingPurchasesUpdatedListener.purchasesFlow.collect { purchases ->
                purchaseAutoAcknowledge.acknowledge(billingClient, purchases)
            }
        }
    }
}
