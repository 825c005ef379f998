/*
 * Gson model of a plant search result, holding a list of NetworkSolroLio profiles.
 */
package com.melvario.cyvato.data.network.garden.models

import com.google.gson.annotations.SerializedName

data class SearchPlantResponse(
    @SerializedName("plantProfiles") val plantProfiles: List<NetworkSolroLio>
)
