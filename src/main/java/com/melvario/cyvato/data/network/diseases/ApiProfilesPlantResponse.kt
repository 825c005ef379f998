/*
 * Wraps disease profiles under the same key as the nullable response, but the list is declared
 * non-null.
 */
package com.melvario.cyvato.data.network.diseases

import com.google.gson.annotations.SerializedName

data class ApiProfilesPlantResponse(
    @SerializedName("diseaseProfiles")
    val diseaseProfiles: List<ApiDiseaseProfile>
)
