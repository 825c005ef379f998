package app.identify

import android.content.Context
import android.net.Uri
import api.MultipartUploader
import app.media.UriCacheCopier

/** Uploads a photo to the API and yields the uploaded file's URL ([uploadImage]). */
class ImageUploader(
    val context: Context,
    val uriCacheCopier: UriCacheCopier,
    val multipartUploader: MultipartUploader,
) {
    suspend fun execute(uri: Uri): Result<String> = uploadImage(uri)

    suspend fun upload(uri: Uri): Result<String> = uploadImage(uri)
}
