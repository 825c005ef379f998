// Stand-in for Play Billing's Purchase.
package com.android.billingclient.api

class Purchase(
    val products: List<String>,
    val purchaseToken: String,
    val obfuscatedAccountId: String?,
    val purchaseState: Int = PurchaseState.PURCHASED,
) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }

    /**
     * Starts false and can be changed only by code in this module, unlike Play Billing's Purchase,
     * which reads it from the purchase JSON.
     */
    var isAcknowledged = false
        internal set
}
