package com.melvario.cyvato.data.network.garden.models

import com.google.gson.annotations.SerializedName

/**
 * quaroZoPlants is nullable, so callers must handle a missing list.
 */
data class NetworkQuaroZoPlantsWrapper(
    @SerializedName("quaroZoPlants") val quaroZoPlants: List<NetworkQuaroZoPlant>?)
