/*
 * Gson model for a named group of Product entries, read from the JSON keys "name" and "products".
 */
package com.melvario.cyvato.firebase.remoteconfig.models

import com.google.gson.annotations.SerializedName

data class AppProducts(
        @SerializedName("name")
        val name: String,
        @SerializedName("products")
        val products: List<Product>
)
