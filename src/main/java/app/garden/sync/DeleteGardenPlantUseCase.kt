/*
 * Removes a garden plant from the server first. The local copy is deleted only once the server
 * call succeeds, so a failed request leaves the local garden unchanged.
 */
package app.garden.sync

import api.RemoveGardenPlant
import app.auth.AuthManager
import app.garden.GardenPlantRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import result.Failure
import result.Success

/** Deletes a garden plant on the server, then from the local garden. */
class DeleteGardenPlantUseCase(
    private val authManager: AuthManager,
    private val remoteGardenRepository: api.GardenRepository,
    private val localGardenRepository: GardenPlantRepository,
) {
    /**
     * Runs on the IO dispatcher. The result is a success with Unit, or a failure whose message is
     * the Failure's title.
     */
    suspend fun deleteGardenPlant(plantId: String): Result<Unit> = withContext(Dispatchers.IO) {
        when (val response = remoteGardenRepository.safeCallUnit {
            // The user id is read inside the call block, fresh each time the block runs.
            RemoveGardenPlant(remoteGardenRepository, plantId, authManager.getUserId())()
        }.first()) {
            is Success -> {
                localGardenRepository.removePlant(plantId)
                Result.success(Unit)
            }
            else -> Result.failure(Exception((response as Failure).title))
        }
    }
}
