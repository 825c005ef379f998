/*
 * Gson model of one product: its id, whether it is a free trial, and its Periodicity, each read
 * from a snake_case JSON key.
 */
package com.melvario.cyvato.firebase.remoteconfig.models

import com.google.gson.annotations.SerializedName

data class Product(
        @SerializedName("is_free_trial")
        val isFreeTrial: Boolean,
        @SerializedName("product_id")
        val productId: String,
        @SerializedName("periodicity")
        val periodicity: Periodicity
)
