/*
 * Gson fills the image and title strings from JSON; either is null when its key is absent.
 */
package com.melvario.cyvato.data.network.diseases.model.apidiseaseprofile

import com.google.gson.annotations.SerializedName

data class ApiDiseaseProfilePreventionAdvices(
    @SerializedName("image")
    val image: String?,
    @SerializedName("title")
    val title: String?
)
