// Stand-in for Play Billing's BillingFlowParams.
package com.android.billingclient.api

class BillingFlowParams(val obfuscatedAccountId: String?, val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder {
            private var details: ProductDetails? = null
            private var token: String? = null
            fun setProductDetails(details: ProductDetails) = apply { this.details = details }
            fun setOfferToken(token: String) = apply { this.token = token }
            /**
             * A subscription without an offer token is accepted here; Play Billing rejects it.
             */
            fun build() = ProductDetailsParams(details!!, token)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }

    class Builder {
        private var accountId: String? = null
        private var list = emptyList<ProductDetailsParams>()
        fun setObfuscatedAccountId(id: String) = apply { accountId = id }
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun build() = BillingFlowParams(accountId, list)
    }

    companion object { @JvmStatic fun newBuilder() = Builder() }
}
