package http

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** A request body of [bytes] typed [contentType]. */
fun ContentBody(contentType: MediaType, bytes: ByteArray): RequestBody = bytes.toRequestBody(contentType)
