/*
 * Gson auth request body carrying a device id; type is ANONYMOUS when the caller passes none.
 */
package com.melvario.cyvato.data.network.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthRequest(
    @SerializedName("type") val type:AuthType = AuthType.ANONYMOUS,
    @SerializedName("deviceId") val deviceId:String,
)
