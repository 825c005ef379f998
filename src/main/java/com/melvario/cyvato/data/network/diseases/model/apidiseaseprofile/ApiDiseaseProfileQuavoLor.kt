/*
 * Gson fills three strings, image, text and title, from JSON; each is null when its key is absent
 * from the object.
 */
package com.melvario.cyvato.data.network.diseases.model.apidiseaseprofile

import com.google.gson.annotations.SerializedName

data class ApiDiseaseProfileQuavoLor(
    @SerializedName("image")
    val image: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("title")
    val title: String?
)
