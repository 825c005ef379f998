/*
 * Gson request body that carries a list of image strings under the images key.
 */
package com.melvario.cyvato.data.api.model.request

import com.google.gson.annotations.SerializedName

data class ApiTalreRixRequest(
    @SerializedName("images")
    val images: List<String>,
)
