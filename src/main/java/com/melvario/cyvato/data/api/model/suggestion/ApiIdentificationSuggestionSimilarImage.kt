/*
 * Gson-mapped pair of an image string and its similarity score, kept through shrinking by @Keep.
 */
package com.melvario.cyvato.data.api.model.suggestion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiIdentificationSuggestionSimilarImage(
    @SerializedName("image")
    val image: String,
    @SerializedName("similarity")
    val similarity: Double
)
