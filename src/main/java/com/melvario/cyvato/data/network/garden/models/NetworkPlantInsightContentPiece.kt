/*
 * One Gson-read insight piece; content and image may each be null.
 */
package com.melvario.cyvato.data.network.garden.models

import com.google.gson.annotations.SerializedName

data class NetworkPlantInsightContentPiece(
    @SerializedName("content")
    val content: String?,
    @SerializedName("image")
    val image: String?
)
