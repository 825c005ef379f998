/*
 * Gson auth reply holding the token string, read from the token field, plus a type string.
 */
package com.melvario.cyvato.data.network.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthResponse(
    @SerializedName("token") val authToken:String,
    @SerializedName("type") val type:String
)
