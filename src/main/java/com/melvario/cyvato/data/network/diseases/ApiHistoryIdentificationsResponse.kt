/*
 * Wraps the JSON array found under the diseaseIdentifications key as a list of identification
 * responses.
 */
package com.melvario.cyvato.data.network.diseases

import com.google.gson.annotations.SerializedName

data class ApiHistoryIdentificationsResponse(
    @SerializedName("diseaseIdentifications")
    val diseaseIdentifications: List<ApiDiseaseIdentificationResponse>
)
