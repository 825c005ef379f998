/*
 * Gson model of one titled text block; each key matches its property.
 */
package com.melvario.cyvato.data.network.garden.models

import com.google.gson.annotations.SerializedName

data class NetworkPlantExtraDetail(
    @SerializedName("body")
    val body: String,
    @SerializedName("title")
    val title: String
)
