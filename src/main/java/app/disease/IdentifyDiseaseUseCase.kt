/*
 * Uploads the given photos, sends the uploaded URLs for disease identification through the
 * repository's safeCall wrapper, and maps the first emitted result to a domain model inside a
 * Kotlin Result. The work runs on the IO dispatcher, and any outcome that is not Success becomes
 * one generic failure.
 */
package app.disease

import android.net.Uri
import app.mapper.ApiToDomainMapper
import result.Failure
import result.Success
import api.DiseasesRepository
import api.UploadDiseaseImage
import com.melvario.cyvato.data.network.diseases.ApiDiseaseIdentificationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class IdentifyDiseaseUseCase(
    private val diseasesRepository: DiseasesRepository,
    private val apiToDomainMapper: ApiToDomainMapper,
    private val uploadDiseasePhotosUseCase: UploadDiseasePhotosUseCase
) {

    suspend fun identifyDisease(uris: List<Uri>) = withContext(Dispatchers.IO) {
        // Only the first emission of the safeCall flow is used; a failed photo upload is raised as
        // an exception inside the call lambda by getOrThrow.
        val result = diseasesRepository.safeCall(
            function = { UploadDiseaseImage(diseasesRepository, uploadDiseasePhotosUseCase.uploadPhotos(ArrayList(uris)).getOrThrow())()!! }
        ).first()

        when (result) {
            is Success -> {
                // The Success value must be an identification response, or this cast throws.
                val diseaseApi = result.value as ApiDiseaseIdentificationResponse
                val disease = apiToDomainMapper.map(diseaseApi)
                Result.success(disease)
            }

            else -> {
                Result.failure(Exception("Failed to identify disease"))
            }
        }
    }

}
