/*
 * Gson model of a titled insight with preview text and image and a list of content pieces.
 */
package com.melvario.cyvato.data.network.garden.models

import com.google.gson.annotations.SerializedName

data class NetworkPlantInsight(
    @SerializedName("contentPieces")
    val contentPieces: List<NetworkPlantInsightContentPiece>,
    @SerializedName("previewImage")
    val previewImage: String,
    @SerializedName("previewText")
    val previewText: String,
    @SerializedName("title")
    val title: String
)
