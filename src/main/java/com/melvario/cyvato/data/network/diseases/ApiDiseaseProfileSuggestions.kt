/*
 * Pairs one parsed disease profile with the probability that the JSON gives for it.
 */
package com.melvario.cyvato.data.network.diseases

import com.google.gson.annotations.SerializedName

data class ApiDiseaseProfileSuggestions(
    @SerializedName("diseaseProfile")
    val diseaseProfile: ApiDiseaseProfile,
    @SerializedName("probability")
    val probability: Double?
)
