/*
 * Gson-mapped response that holds an id, images, suggestions, a generator name and a numeric
 * version. The creation and update timestamps are kept as raw strings.
 */
package com.melvario.cyvato.data.api.model.response

import com.google.gson.annotations.SerializedName
import com.melvario.cyvato.data.api.model.suggestion.ApiTalreRixSuggestion

data class ApiTalreRixResponse(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("generatedBy")
    val generatedBy: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("suggestions")
    val suggestions: List<ApiTalreRixSuggestion>,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("version")
    val version: Long,
)
