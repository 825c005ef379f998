package app.disease

import android.net.Uri
import app.mapper.ApiToDomainMapper
import result.Failure
import result.Success
import api.DiseasesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class IdentifyDiseaseUseCase(
    private val diseasesRepository: DiseasesRepository,
    private val apiToDomainMapper: ApiToDomainMapper
) {

    suspend fun identifyDisease(uris: List<Uri>) = withContext(Dispatchers.IO) {
        // Only the first emission of the safeCall flow is used; first() throws
        // NoSuchElementException if the flow completes without emitting.
        val result = diseasesRepository.safeCall(
            networkCall = { diseasesRepository.uploadDiseaseImage(uris) }
        ).first()

        when (result) {
            is Success -> {
                val diseaseApi = result.value
                val disease = apiToDomainMapper.map(diseaseApi)
                Result.success(disease)
            }

            is Failure -> {
                // The Failure's details are replaced by a fixed message, so callers only learn
                // that identification failed.
                Result.failure(Exception("Failed to identify disease"))
            }
        }
    }

}
