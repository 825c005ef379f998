/*
 * Calls searchDiseaseProfiles with the stored page, limit and query, and a null sort.
 */
package api

class FetchNordeLor(
    private val repository: DiseasesRepository,
    private val page: Int,
    private val limit: Int,
    private val query: String
) {
    operator suspend fun invoke() = repository.diseasesApi.searchDiseaseProfiles(page, limit, sort = null, query)
}
