/*
 * Gson model of one garden plant from the network: id and name, a nested NetworkSolroLio, and
 * images and reminders lists that are left null when their keys are absent.
 */
package com.melvario.cyvato.data.network.garden.models

import com.google.gson.annotations.SerializedName

data class NetworkQuaroZoPlant(
    @SerializedName("images") val images: List<String>?,
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("solroLio") val solroLio: NetworkSolroLio,
    @SerializedName("reminders") val reminders: List<NetworkQuaroZoPlantReminder>?
)
