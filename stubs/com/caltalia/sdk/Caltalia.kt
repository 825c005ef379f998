// Stand-in for the Caltalia purchase/attribution SDK: ids kept in the app's preferences, purchases and attributions recorded in memory.
package com.caltalia.sdk

import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import java.util.UUID

object Caltalia {
    class TrackedPurchase(val purchase: Purchase, val productDetails: ProductDetails, val offerToken: String?)
    class Attribution(val provider: CaltaliaAttributionProvider, val data: Map<String, Any?>?, val identifier: String?)

    var apiKey: String? = null
        private set
    private lateinit var userId: String
    private lateinit var deviceId: String
    val purchases = ArrayList<TrackedPurchase>()
    val attributions = ArrayList<Attribution>()

    fun start(context: Context, apiKey: String) {
        this.apiKey = apiKey
        val prefs = context.getSharedPreferences("caltalia", Context.MODE_PRIVATE)
        fun id(key: String) = prefs.getString(key, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(key, it).apply() }
        userId = id("user_id")
        deviceId = id("device_id")
    }

    fun userId(): String = userId

    fun deviceId(): String = deviceId

    fun trackPurchase(purchase: Purchase, productDetails: ProductDetails, offerToken: String?) {
        purchases.add(TrackedPurchase(purchase, productDetails, offerToken))
    }

    fun addAttribution(provider: CaltaliaAttributionProvider, data: Map<String, Any?>?, identifier: String?) {
        attributions.add(Attribution(provider, data, identifier))
    }
}
