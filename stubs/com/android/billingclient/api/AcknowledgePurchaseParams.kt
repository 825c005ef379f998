// Stand-in for Play Billing's AcknowledgePurchaseParams.
package com.android.billingclient.api

class AcknowledgePurchaseParams(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        /**
         * An unset token builds as empty here; Play Billing throws.
         */
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object { @JvmStatic fun newBuilder() = Builder() }
}
