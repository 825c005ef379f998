/*
 * Gson mapping of the JWT sub and exp claims, both as strings.
 */
package com.melvario.cyvato.data.utils

import com.google.gson.annotations.SerializedName

data class Jwt(
    @SerializedName("sub")
    val sub: String,
    @SerializedName("exp")
    val exp: String
)
