/*
 * Wraps the image strings in an ApiDiseaseImage and passes it to identifyDisease, returning the
 * result typed as Any? for the caller to inspect.
 */
package api

import com.melvario.cyvato.data.network.diseases.model.ApiDiseaseImage

class UploadDiseaseImage(
    private val repository: DiseasesRepository,
    private val images: List<String>) {

    suspend operator fun invoke(): Any? {
        val uploadDiseaseImagesRequest = ApiDiseaseImage(images)
       return repository.diseasesApi.identifyDisease(uploadDiseaseImagesRequest)
    }
}
