/*
 * Deletes the reminder on the server first, and only on success rewrites the stored plant without
 * it. Both steps run on the injected dispatcher. On failure the stored plant is left unchanged and
 * a failed Result with the failure's title is returned.
 */
package app.cyvato.garden

import api.DeleteReminder
import api.RemindersRepository
import app.auth.AuthManager
import app.garden.GardenPlantRepository
import app.plant.mapping.toDbModel
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import result.Failure
import result.Success

/** Deletes one reminder of a garden plant on the server, then from the stored plant. */
class DeleteReminderUseCase(
    private val remindersRepository: RemindersRepository,
    private val authManager: AuthManager,
    private val dispatcher: CoroutineDispatcher,
    private val localGardenRepository: GardenPlantRepository
) {
    /**
     * withContext moves both the network call and the local write onto dispatcher.
     */
    suspend operator fun invoke(plant: QuaroZoPlant, reminderId: String): Result<Unit> = withContext(dispatcher) {
        val userId = authManager.getUserId()
        when (val response = remindersRepository.safeCallUnit {
            DeleteReminder(remindersRepository, userId, plant.id, reminderId)()
        }.first()) {
            is Success -> {
                val localPlant = plant.toDbModel()
                // Drops every stored reminder whose id equals reminderId; if none matches, the
                // plant is written back unchanged.
                localGardenRepository.generateMigration(localPlant.copy(reminders = localPlant.reminders.filter { it.id != reminderId }))
                Result.success(Unit)
            }
            else -> Result.failure(Exception((response as Failure).title))
        }
    }
}
