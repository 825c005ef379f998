package app.garden.sync

import api.RemoveGardenPlant
import app.auth.AuthManager
import app.garden.repository.GardenRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import result.Failure
import result.Success

/** Deletes a garden plant on the server, then reloads the local garden so the plant drops out of it. */
class DeleteGardenPlantUseCase(
    private val authManager: AuthManager,
    private val remoteGardenRepository: api.GardenRepository,
    private val gardenRepository: GardenRepository,
) {
    suspend fun deleteGardenPlant(plantId: String): Result<Unit> = withContext(Dispatchers.IO) {
        when (val response = remoteGardenRepository.safeCallUnit {
            RemoveGardenPlant(remoteGardenRepository, plantId, authManager.getAccessToken())()
        }.first()) {
            is Success -> {
                gardenRepository.fetchPlants()
                Result.success(Unit)
            }
            else -> Result.failure(Exception((response as Failure).title))
        }
    }
}
