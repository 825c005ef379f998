/*
 * Gson-mapped upload result that exposes the returned location string.
 */
package com.melvario.cyvato.data.api.model.response

import com.google.gson.annotations.SerializedName

data class ApiUploadFileResponse(
    @SerializedName("location")
    val location: String,
)
