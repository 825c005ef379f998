// Stand-in for Play Billing's QueryPurchasesParams.
package com.android.billingclient.api

class QueryPurchasesParams(val productType: String) {
    class Builder {
        private var type = ""
        fun setProductType(type: String) = apply { this.type = type }
        /**
         * An unset type builds as empty here; Play Billing throws.
         */
        fun build() = QueryPurchasesParams(type)
    }

    companion object { @JvmStatic fun newBuilder() = Builder() }
}
