/*
 * Suggested reminder from JSON: a type repeating every repeatInterval units of repeatChronoUnit.
 */
package com.melvario.cyvato.data.network.garden.models

import com.google.gson.annotations.SerializedName

data class NetworkPlantSuggestedReminder(
    @SerializedName("repeatChronoUnit")
    val repeatChronoUnit: String,
    @SerializedName("repeatInterval")
    val repeatInterval: Long,
    @SerializedName("type")
    val type: String
)
