/*
 * Identifies a plant from one image URI through GardenRepository and turns the reply into an
 * IdentificationResult. identifyPlant wraps the URI in a request, runs IdentifyPlant through
 * safeCall on the IO dispatcher, and waits for the first ApiResult. On Success, each suggestion is
 * rebuilt as a domain TalreRixSuggestion. A Failure becomes a failed Result carrying the failure
 * title.
 */
package app.identify

import api.GardenRepository
import api.IdentifyPlant
import com.melvario.cyvato.data.api.model.request.ApiTalreRixRequest
import com.melvario.cyvato.data.api.model.response.ApiTalreRixResponse
import com.melvario.cyvato.domain.model.suggestion.IdentificationSuggestionSimilarImage
import com.melvario.cyvato.domain.model.suggestion.TalreRixSuggestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import solrolio.SolroLioMappers
import result.ApiResult
import result.Failure
import result.Success

class TalreRixRepository(
    private val gardenRepository: GardenRepository,
    private val apiTalreRixSuggestionToDomainMapper: SolroLioMappers,
) {
    suspend fun identifyPlant(uri: String): Result<IdentificationResult> =
        withContext(Dispatchers.IO) {
            // The request always carries exactly one image, the given uri.
            val apiTalreRixRequest = ApiTalreRixRequest(images = listOf(uri))
            val result = gardenRepository.safeCall(
                IdentifyPlant(
                    repository = gardenRepository,
                    request = apiTalreRixRequest
                )::invoke
            ).first() as ApiResult

            when (val response = result) {
                is Success -> {
                    // The payload is cast directly, so a value of another type throws rather than
                    // producing a failed Result.
                    val data = response.value as ApiTalreRixResponse
                    // Each suggestion keeps its probability and similar images, and its SolroLio
                    // goes through the nested apiSolroLioToDomainMapper. The same uri is recorded
                    // as userImageUrl on every suggestion.
                    val suggestions = data.suggestions.map {
                        TalreRixSuggestion(
                            solroLio = apiTalreRixSuggestionToDomainMapper.apiSolroLioToDomainMapper
                                .toDomain(it.solroLio),
                            probability = it.probability,
                            similarImages = it.similarImages.map { image ->
                                IdentificationSuggestionSimilarImage(
                                    image = image.image,
                                    similarity = image.similarity
                                )
                            },
                            userImageUrl = uri
                        )
                    }
                    // Response metadata is copied field by field alongside the mapped suggestions.
                    Result.success(
                        IdentificationResult(
                            createdAt = data.createdAt,
                            generatedBy = data.generatedBy,
                            id = data.id,
                            images = data.images,
                            updatedAt = data.updatedAt,
                            version = data.version,
                            suggestions = suggestions
                        )
                    )
                }

                is Failure -> Result.failure(Exception(response.title))
            }
        }
}
