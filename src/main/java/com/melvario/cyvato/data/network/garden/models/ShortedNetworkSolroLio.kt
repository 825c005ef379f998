package com.melvario.cyvato.data.network.garden.models

import com.google.gson.annotations.SerializedName

/** The plant profile as a garden plant's short form carries it: its id only. */
data class ShortedNetworkSolroLio(
    @SerializedName("id")
    val id: String
)
