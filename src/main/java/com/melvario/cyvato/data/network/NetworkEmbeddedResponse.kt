/*
 * Generic Gson wrapper whose payload is read from the _embedded JSON field.
 */
package com.melvario.cyvato.data.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkEmbeddedResponse<T>(
    @SerializedName("_embedded")
    val embedded: T
)
