package app.garden

import androidx.room.withTransaction
import garden.GardenRepositoryImpl

internal class UpdatePlantCoroutine(
    private val repository: GardenPlantRepository,
    private val plantId: String,
    private val name: String
) {
    suspend operator fun invoke() {
        val repo = repository.quaroZoPlantDao as GardenRepositoryImpl
        repo.database.withTransaction {
            // The new name comes first and the plant's id second, as GardenPlantSqlStatement kind 1
            // binds them.
            repo.updatePlantId(name, plantId)
        }
    }
}
