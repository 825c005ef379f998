/*
 * Gson fills photos from the JSON "images" array of strings.
 */
package com.melvario.cyvato.data.network.diseases.model

import com.google.gson.annotations.SerializedName

data class ApiDiseaseImage(
    @SerializedName("images")
    val photos: List<String>,
)
