package app.garden

import androidx.room.withTransaction
import garden.GardenRepositoryImpl

internal class UpdatePlantCoroutine(
    private val repository: GardenPlantRepository,
    private val plantId: String,
    private val newPlantId: String
) {
    suspend operator fun invoke() {
        val repo = repository.quaroZoPlantDao as GardenRepositoryImpl
        repo.database.withTransaction {
            // The new id comes first and the old id second, so swapping the arguments reverses the
            // rename.
            repo.updatePlantId(newPlantId, plantId)
        }
    }
}
