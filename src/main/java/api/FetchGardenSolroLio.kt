/*
 * Calls getGardenPlant with the plant id, the shortened plant and a populate list of solroLio and
 * reminders, and returns the API's result unchanged.
 */
package api

import com.melvario.cyvato.data.network.garden.models.ShortedNetworkQuaroZoPlant

class FetchGardenSolroLio(
    private val repository: GardenRepository,
    private val plantId: String,
    private val plant: ShortedNetworkQuaroZoPlant
) {
    operator suspend fun invoke() =
        repository.gardenApi.getGardenPlant(
            id = plantId,
            corePlant = plant,
            populate = arrayOf("solroLio", "reminders"))
}
