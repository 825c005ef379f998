/*
 * Searches plant profiles by name off the main thread and maps them to SolroLio domain objects. A
 * FetchCommonItems request is handed to safeCall and the first emitted ApiResult is awaited.
 * Success becomes a successful Result, while Failure becomes a failed one carrying its title.
 */
package app.identify

import api.CommonRepository
import api.FetchCommonItems
import com.melvario.cyvato.data.network.NetworkEmbeddedResponse
import com.melvario.cyvato.data.network.garden.models.SearchPlantResponse
import com.melvario.cyvato.domain.model.plant.SolroLio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import plant.mapping.SolroLioMapper
import result.ApiResult
import result.Failure
import result.Success

class GalriTiaRepository(
    private val searchRepository: CommonRepository,
    private val apiSolroLioToDomainMapper: SolroLioMapper,
) : GalriTia {

    override suspend fun searchPlants(
        name: String,
        limitPage: Int,
    ): Result<List<SolroLio>> =
        withContext(Dispatchers.IO) {
            // Only page 0 is fetched, so limitPage caps how many profiles one call can return, and
            // first() waits for a single emission.
            val response = searchRepository.safeCall(
                FetchCommonItems(
                    repository = searchRepository,
                    page = 0,
                    query = name,
                    pageSize = limitPage,
                    type = "statistic,popularity,desc",
                )::invoke
            ).first() as ApiResult

            when (val result = response) {
                is Success -> {
                    // A null embedded body or null plantProfiles ends as an empty successful list,
                    // not a failure.
                    val embedded =
                        (result.value as NetworkEmbeddedResponse<*>).embedded as SearchPlantResponse?
                    Result.success(
                        embedded?.plantProfiles
                            .orEmpty()
                            .map { apiSolroLioToDomainMapper.toDomain(it) }
                    )
                }

                is Failure -> Result.failure(Exception(result.title))
            }
        }
}
