/*
 * Uploads raw bytes as a single multipart form part through safeCall.
 */
package api

import app.network.PlantApi
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class MultipartUploader(
    val commonApi: PlantApi
) : BaseRepository() {

    suspend fun uploadFile(bs : ByteArray) = run {
        // A null media type gives the part no Content-Type, and the range from 0 to size sends
        // every byte.
        val body = bs.toRequestBody(null, 0, bs.size)

        val multiPartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                "test.jpg",
                body
            )
            .build()

        safeCall {
            commonApi.uploadFile(multiPartBody.part(0))
        }
    }
}
