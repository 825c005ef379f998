/*
 * Gson model of a name set: common, display and scientific names, each nullable when absent.
 */
package com.melvario.cyvato.data.network.garden.models

import com.google.gson.annotations.SerializedName

data class NetworkPlantNames(
    @SerializedName("commonName")
    val commonName: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("scientificName")
    val scientificName: String?
)
