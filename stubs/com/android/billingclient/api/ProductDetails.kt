// Stand-in for Play Billing's ProductDetails: one offer with one plain recurring price.
package com.android.billingclient.api

class ProductDetails(val productId: String, val productType: String, @JvmField val i: List<SubscriptionOfferDetails>?) {
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? get() = i

    class SubscriptionOfferDetails(val offerToken: String, @JvmField val d: List<PricingPhase>)

    class PricingPhase(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String, val billingPeriod: String)
}
