package app.garden

import androidx.room.withTransaction
import app.callbacks2.GardenPlantMapper
import app.plant.db.QuaroZoPlantDbModel
import app.util.invokeAll
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder
import garden.GardenRepository
import garden.GardenRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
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

    /** The stored garden as domain plants, emitted again after every change. */
    @Suppress("UNCHECKED_CAST")
    fun getQuaroZoPlants(): Flow<List<QuaroZoPlant>> =
        flow<Any?> { quaroZoPlantDao.getAllPlants().collect(GardenPlantMapper(this, 2)) } as Flow<List<QuaroZoPlant>>

    /** The stored reminders of one plant; empty when the plant is not stored. */
    @Suppress("UNCHECKED_CAST")
    fun getReminders(plantId: String): Flow<List<QuaroZoPlantReminder>> =
        flow<Any?> { quaroZoPlantDao.getPlantById(plantId).collect(GardenPlantMapper(this, 1)) } as Flow<List<QuaroZoPlantReminder>>

    /** Stores the plant and returns its userPlantId. */
    suspend fun addPlant(plant: QuaroZoPlantDbModel): Any? =
        withContext(dispatcher) { FetchPlantIdCoroutine(this@GardenPlantRepository, plant)() }

    suspend fun removePlant(plantId: String) =
        withContext(dispatcher) { RemovePlantCoroutine(this@GardenPlantRepository, plantId)() }

    suspend fun updatePlant(plantId: String, name: String) =
        withContext(dispatcher) { UpdatePlantCoroutine(this@GardenPlantRepository, plantId, name)() }

    /** Replaces the whole stored garden with [plants], in their order. */
    suspend fun savePlants(plants: List<QuaroZoPlantDbModel>) = withContext(dispatcher) {
        val repo = quaroZoPlantDao as GardenRepositoryImpl
        repo.database.withTransaction { repo.invokeAll(plants) }
    }
}
