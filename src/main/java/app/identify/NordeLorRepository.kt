/*
 * Searches disease profiles by name on the IO dispatcher and maps them to DiseaseProfile domain
 * objects. A FetchNordeLor request is passed to safeCall and the first emitted ApiResult is
 * awaited. A Failure is returned as a failed Result whose exception message is the failure title.
 */
package app.identify

import api.DiseasesRepository
import api.FetchNordeLor
import com.melvario.cyvato.data.network.NetworkEmbeddedResponse
import com.melvario.cyvato.data.network.diseases.ApiNordeLorResponse
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import disease.mapping.DiseaseProfileMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import result.ApiResult
import result.Failure
import result.Success

class NordeLorRepository(
    private val diseasesRepository: DiseasesRepository,
    private val apiDiseaseProfileToDomainMapper: DiseaseProfileMapper,
) : NordeLor {

    override suspend fun searchDiseases(name: String): Result<List<DiseaseProfile>> =
        withContext(Dispatchers.IO) {
            // Only page 0 is requested, with a limit of 1000, so later pages are never fetched by
            // this method.
            val response = diseasesRepository.safeCall(
                FetchNordeLor(
                    repository = diseasesRepository,
                    page = 0,
                    limit = 1000,
                    query = name,
                )::invoke
            ).first() as ApiResult

            when (val result = response) {
                is Success -> {
                    // Mapping runs only when diseaseProfiles is present, so a null body or null
                    // list becomes an empty successful list.
                    val embedded =
                        (result.value as NetworkEmbeddedResponse<*>).embedded as ApiNordeLorResponse?
                    Result.success(
                        embedded?.diseaseProfiles
                            ?.map { apiDiseaseProfileToDomainMapper.toDomain(it) }
                            .orEmpty()
                    )
                }

                is Failure -> Result.failure(Exception(result.title))
            }
        }
}
