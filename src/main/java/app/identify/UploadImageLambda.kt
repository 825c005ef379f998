/*
 * Uploads the image behind a content Uri and returns its remote location. The Uri is copied to
 * cache, read fully into memory and sent through multipartUploader. runCatching turns every thrown
 * exception, including the explicit ones, into a failed Result.
 */
package app.identify

import android.net.Uri
import com.melvario.cyvato.data.api.model.response.ApiUploadFileResponse
import kotlinx.coroutines.flow.first
import result.Failure
import result.Success

suspend fun ImageUploader.uploadImage(uri: Uri): Result<String> = runCatching {
    val localFileUri = uriCacheCopier.copyToCache(uri)

    val bytes = context.contentResolver.openInputStream(localFileUri)
        ?.use { it.readBytes() }
        ?: throw Exception("Can't open file")

    val response = multipartUploader.uploadFile(bytes).first() as result.ApiResult

    when (val result = response) {
        is Success -> {
            val data = result.value as ApiUploadFileResponse
            data.location
        }
        is Failure -> throw Exception("Failed to upload image")
    }
}
