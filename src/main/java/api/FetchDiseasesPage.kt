/*
 * Calls getDiseaseIdentifications with the stored page, limit and query, without safeCall, so
 * exceptions reach the caller.
 */
package api

class FetchDiseasesPage(
    private val repository: DiseasesRepository,
    private val page: Int,
    private val limit: Int,
    private val query: String
) {
    operator suspend fun invoke() = repository.diseasesApi.getDiseaseIdentifications(page, limit, query)
}
