package com.melvario.cyvato.data.network.garden.models

import com.google.gson.annotations.SerializedName

/**
 * Has the same fields as NetworkQuaroZoPlant, except that solroLio is a
 * ShortedNetworkSolroLio.
 */
data class ShortedNetworkQuaroZoPlant(
    @SerializedName("images") val images: List<String>?,
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("solroLio") val solroLio: ShortedNetworkSolroLio,
    @SerializedName("reminders") val reminders: List<NetworkQuaroZoPlantReminder>?
)
