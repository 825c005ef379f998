/*
 * Gson-mapped identification suggestion joining a NetworkSolroLio with its probability and a list
 * of similar images, each holding an image string and similarity score.
 */
package com.melvario.cyvato.data.api.model.suggestion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.melvario.cyvato.data.network.garden.models.NetworkSolroLio

@Keep
data class ApiTalreRixSuggestion(
    @SerializedName("solroLio")
    val solroLio: NetworkSolroLio,
    @SerializedName("probability")
    val probability: Double,
    @SerializedName("similarImages")
    val similarImages: List<ApiIdentificationSuggestionSimilarImage>
)
