/*
 * Calls removePlant with the id inside one Room transaction; a DAO of any other type makes the
 * cast throw.
 */
package app.garden

import androidx.room.withTransaction
import garden.GardenRepositoryImpl

internal class RemovePlantCoroutine(
    private val repository: GardenPlantRepository,
    private val plantId: String
) {
    suspend operator fun invoke() {
        val repo = repository.quaroZoPlantDao as GardenRepositoryImpl
        repo.database.withTransaction {
            repo.removePlant(plantId)
        }
    }
}
