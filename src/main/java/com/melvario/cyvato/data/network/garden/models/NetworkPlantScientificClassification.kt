/*
 * Gson model of six nullable taxonomy ranks, from kingdom to genus.
 */
package com.melvario.cyvato.data.network.garden.models

import com.google.gson.annotations.SerializedName

/**
 * Key class is a Kotlin keyword, so its property is plantClass.
 */
data class NetworkPlantScientificClassification(
    @SerializedName("class")
    val plantClass: String?,
    @SerializedName("family")
    val family: String?,
    @SerializedName("genus")
    val genus: String?,
    @SerializedName("kingdom")
    val kingdom: String?,
    @SerializedName("order")
    val order: String?,
    @SerializedName("phylum")
    val phylum: String?
)
