/*
 * Holds one purchasable paywall product: its id, billing period, price text, trial flag and Play
 * Billing details, with the type defaulting to subscription.
 */
package app.paywall

import com.android.billingclient.api.ProductDetails as ProductDetailsInfo
import com.android.billingclient.api.BillingClient
import com.melvario.cyvato.firebase.remoteconfig.models.Periodicity

data class ProductModel(
    val productId: String,
    val periodicity: Periodicity,
    val type: String = BillingClient.ProductType.SUBS,
    val formattedPrice: String,
    val isFreeTrialAvailable: Boolean,
    val marketProduct: ProductDetailsInfo
)
