package api

class FetchCommonItems(
    private val repository: CommonRepository,
    private val page: Int,
    private val type: String,
    private val pageSize: Int,
    private val query: String
) {
    /**
     * Order is page, type, pageSize, query; swapping the two Ints would still compile.
     */
    operator suspend fun invoke() =
        repository.commonApi.searchPlantProfiles(page, type, pageSize, query)
}
