/*
 * Calls deleteGardenPlant with the plant id and key, discarding the result so invoke returns Unit.
 */
package api

class RemoveGardenPlant(
    private val repository: GardenRepository,
    private val plantId: String,
    private val key: String
) {
    operator suspend fun invoke() {
        repository.gardenApi.deleteGardenPlant(
            id = plantId,
            key)
    }
}
