/*
 * Gson fills the text and type strings from JSON; either is null when the key is absent.
 */
package com.melvario.cyvato.data.network.diseases.model.apidiseaseprofile

import com.google.gson.annotations.SerializedName

data class ApiDiseaseProfileEtiology(
    @SerializedName("text")
    val text: String?,
    @SerializedName("type")
    val type: String?
)
