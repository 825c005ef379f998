package api

class FetchCommonItems(
    private val repository: CommonRepository,
    private val page: Int,
    private val type: String,
    private val pageSize: Int,
    private val query: String
) {
    /**
     * The query goes out as q and the type as the sort order; swapping the two Ints would still compile.
     */
    operator suspend fun invoke() =
        repository.commonApi.searchPlantProfiles(page, query, pageSize, type)
}
