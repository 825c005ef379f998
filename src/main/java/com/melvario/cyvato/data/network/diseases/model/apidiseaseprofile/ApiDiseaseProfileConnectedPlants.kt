/*
 * Gson fills the image and name strings from JSON; either is null when the key is absent.
 */
package com.melvario.cyvato.data.network.diseases.model.apidiseaseprofile

import com.google.gson.annotations.SerializedName

data class ApiDiseaseProfileConnectedPlants(
    @SerializedName("image")
    val image: String?,
    @SerializedName("name")
    val name: String?
)
