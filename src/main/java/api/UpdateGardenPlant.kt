/*
 * Calls updateGardenPlant positionally with the user id, the plant id and the plant, plus a
 * populate list of solroLio and reminders; both ids are Strings, so swapping them still compiles.
 */
package api

import com.melvario.cyvato.data.network.garden.models.NetworkQuaroZoPlant

class UpdateGardenPlant(
    private val repository: GardenRepository,
    private val userId: String,
    private val plantId: String,
    private val plant: NetworkQuaroZoPlant
) {
    operator suspend fun invoke() =
        repository.gardenApi.updateGardenPlant(
            userId,
            plantId,
            plant,
            populate = arrayOf("solroLio", "reminders"))
}
