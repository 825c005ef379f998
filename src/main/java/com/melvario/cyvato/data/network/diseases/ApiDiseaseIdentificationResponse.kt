/*
 * Gson model of a disease identification reply: health flag, id, image strings, suggestions,
 * creation and update times as strings, and a version number; only updatedAt is declared nullable.
 */
package com.melvario.cyvato.data.network.diseases

import com.google.gson.annotations.SerializedName

data class ApiDiseaseIdentificationResponse(
    @SerializedName("createdAt")
    val createdAt:String,
    @SerializedName("generatedBy")
    val generatedBy:String,
    @SerializedName("healthy")
    val healthy:Boolean,
    @SerializedName("id")
    val id:String,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("suggestions")
    val suggestions: List<ApiDiseaseProfileSuggestions>,
    @SerializedName("updatedAt")
    val updatedAt:String?,
    @SerializedName("version")
    val version:Int
)
