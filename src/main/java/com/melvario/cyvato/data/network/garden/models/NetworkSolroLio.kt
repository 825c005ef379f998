/*
 * Gson model aggregating names, classification, statistic, insights, care guides, condition
 * requirements, extra details and suggested reminders for one id. Of its fifteen properties, only
 * id, uniqueName and four lists are declared non-null.
 */
package com.melvario.cyvato.data.network.garden.models

import com.google.gson.annotations.SerializedName

/**
 * Nested objects and lists use other Network model types, so Gson maps the whole tree in one
 * parse; images and suggestedReminders may be null rather than empty.
 */
data class NetworkSolroLio(
    @SerializedName("banner")
    val banner: NetworkPlantBanner?,
    @SerializedName("careGuides")
    val careGuides: List<NetworkCyvaToGuide>,
    @SerializedName("conditionRequirements")
    val conditionRequirements: List<NetworkPlantConditionRequirement>,
    @SerializedName("description")
    val description: String?,
    @SerializedName("extraDetails")
    val extraDetails: List<NetworkPlantExtraDetail>,
    @SerializedName("id")
    val id: String,
    @SerializedName("images")
    val images: List<String>?,
    @SerializedName("insights")
    val insights: List<NetworkPlantInsight>,
    @SerializedName("names")
    val names: NetworkPlantNames?,
    @SerializedName("scientificClassification")
    val scientificClassification: NetworkPlantScientificClassification?,
    @SerializedName("statistic")
    val statistic: NetworkPlantStatistic?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("suggestedReminders")
    val suggestedReminders: List<NetworkPlantSuggestedReminder>?,
    @SerializedName("symbolism")
    val symbolism: String?,
    @SerializedName("uniqueName")
    val uniqueName: String
)
