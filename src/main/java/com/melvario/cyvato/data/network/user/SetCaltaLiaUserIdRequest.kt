/*
 * Gson request body with one string field, serialized as caltaliaId.
 */
package com.melvario.cyvato.data.network.user

import com.google.gson.annotations.SerializedName

data class SetCaltaLiaUserIdRequest(
    @SerializedName("caltaliaId")
    val caltaliaId: String
)
