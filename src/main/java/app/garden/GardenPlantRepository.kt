package app.garden

import app.plant.db.QuaroZoPlantDbModel
import garden.GardenRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * quaroZoPlantDao must be a GardenRepositoryImpl; the coroutine classes cast it and fail
 * otherwise.
 */
class GardenPlantRepository(val quaroZoPlantDao: GardenRepository) {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun generateMigration(plant: QuaroZoPlantDbModel) {
        // Keeps the database work off the caller's thread.
        withContext(dispatcher) {
            ClearGardenCoroutine(this@GardenPlantRepository, plant)()
        }
    }
}
