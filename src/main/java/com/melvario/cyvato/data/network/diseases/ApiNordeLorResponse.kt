/*
 * Wraps a list of disease profiles that Gson leaves null when the key is absent.
 */
package com.melvario.cyvato.data.network.diseases

import com.google.gson.annotations.SerializedName

data class ApiNordeLorResponse(
    @SerializedName("diseaseProfiles")
    val diseaseProfiles: List<ApiDiseaseProfile>?
)
