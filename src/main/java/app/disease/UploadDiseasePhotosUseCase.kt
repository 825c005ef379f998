/*
 * Uploads each photo URI in turn on the IO dispatcher and returns the non-blank URLs as a Result,
 * failing unless enough uploads worked.
 */
package app.disease

import android.net.Uri
import app.identify.ImageUploader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadDiseasePhotosUseCase(
    private val uploadImageUseCase: ImageUploader
) {

    suspend fun uploadPhotos(uris: ArrayList<Uri>) = withContext(Dispatchers.IO) {

        // Uploads one after another; failed uploads are skipped
        val successPhotoUrlList = uris
            .map { uri ->
                uploadImageUseCase.upload(uri)
            }
            .mapNotNull { it.getOrNull() }
            .filter {
                it.isNotBlank()
            }

        // At least three usable URLs are required: five URIs with two failed uploads leave three
        // and succeed, while two usable URLs give a failure.
        if (successPhotoUrlList.isNotEmpty() && successPhotoUrlList.size >= 3) {
            Result.success(successPhotoUrlList)
        } else {
            Result.failure(
                Exception("Failed to upload disease photos")
            )
        }
    }
}
