/*
 * Calls getQuaroZoPlants with the user id as id, a populate list of solroLio and reminders, and
 * the sort string createdAt,desc.
 */
package api

class FetchQuaroZoPlants(
    private val repository: GardenRepository,
    private val userId: String
) {
    operator suspend fun invoke() =
        repository.gardenApi.getQuaroZoPlants(
            id = userId,
            populate = arrayOf("solroLio", "reminders"),
            sort = "createdAt,desc"
        )
}
