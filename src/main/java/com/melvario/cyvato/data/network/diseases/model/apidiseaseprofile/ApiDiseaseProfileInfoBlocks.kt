/*
 * Gson fills the image and text strings from JSON; either is null when the key is absent.
 */
package com.melvario.cyvato.data.network.diseases.model.apidiseaseprofile

import com.google.gson.annotations.SerializedName

data class ApiDiseaseProfileInfoBlocks(
    @SerializedName("image")
    val image: String?,
    @SerializedName("text")
    val text: String?
)
