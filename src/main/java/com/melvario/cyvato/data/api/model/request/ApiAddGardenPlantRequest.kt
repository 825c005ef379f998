package com.melvario.cyvato.data.api.model.request

import com.google.gson.annotations.SerializedName

/** Body for adding a plant profile to the user's garden. */
data class ApiAddGardenPlantRequest(
    @SerializedName("solroLioId") val solroLioId: String,
    @SerializedName("name") val name: String,
    @SerializedName("images") val images: List<String>,
)
