/*
 * Calls getPlants with the plant inside one Room transaction, after casting the DAO to
 * GardenRepositoryImpl, and that cast throws for any other type.
 */
package app.garden

import androidx.room.withTransaction
import garden.GardenRepositoryImpl
import app.plant.db.QuaroZoPlantDbModel

internal class ClearGardenCoroutine(
    private val repository: GardenPlantRepository,
    private val plant: QuaroZoPlantDbModel
) {
    suspend operator fun invoke() {
        val repo = repository.quaroZoPlantDao as GardenRepositoryImpl
        repo.database.withTransaction {
            repo.getPlants(plant)
        }
    }
}
