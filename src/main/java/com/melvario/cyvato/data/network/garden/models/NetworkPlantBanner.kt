/*
 * Gson model of a plant banner, read from the JSON keys body, title and type into three strings.
 */
package com.melvario.cyvato.data.network.garden.models

import com.google.gson.annotations.SerializedName

data class NetworkPlantBanner(
    @SerializedName("body")
    val body: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String
)
