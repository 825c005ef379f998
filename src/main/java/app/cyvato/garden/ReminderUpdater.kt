/*
 * Sends an edited plant reminder to the remote reminders repository on the injected dispatcher
 * and, on success, writes the server's version of that reminder into the local copy of the plant.
 * The remote call goes through the repository's safeCall wrapper, and only its first emission
 * decides the outcome. A Success replaces the matching reminder and passes the plant to the local
 * garden repository. A Failure becomes a failed Result whose exception message is the failure
 * title.
 */
package app.cyvato.garden

import app.auth.AuthManager
import app.common.toDbReminder
import app.garden.GardenPlantRepository
import app.plant.mapping.toDbModel
import api.RemindersRepository
import api.UpdateReminder
import app.quarozo.mapping.QuaroZoPlantReminderApiMapper
import com.melvario.cyvato.data.network.garden.models.NetworkQuaroZoPlantReminder
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import result.ApiResult
import result.Failure
import result.Success

class ReminderUpdater(
    private val remindersRepository: RemindersRepository,
    private val authManager: AuthManager,
    private val quaroZoPlantReminderToApiMapper: QuaroZoPlantReminderApiMapper,
    private val dispatcher: CoroutineDispatcher,
    private val localGardenRepository: GardenPlantRepository
) {
    suspend fun updateReminder(plant: QuaroZoPlant, reminder: QuaroZoPlantReminder): Result<Unit> = withContext(dispatcher){
        // The first emission is cast to ApiResult, so both branches of the when below cover every
        // outcome; a value that is not an ApiResult fails the cast instead.
        when(val response = remindersRepository.safeCall { UpdateReminder(remindersRepository, authManager.getUserId(), plant.id, reminder.id, quaroZoPlantReminderToApiMapper.toApi(reminder))() }.first() as ApiResult){
            is Success -> {
                val localPlant = plant.toDbModel()
                val updatedPlant = localPlant.copy(
                    reminders = localPlant.reminders.toMutableList().apply {
                        // Removing every entry with this id before adding leaves exactly one
                        // reminder with that id, and it is the server's copy rather than the
                        // caller's input.
                        removeIf { it.id == reminder.id }
                        add((response.value as NetworkQuaroZoPlantReminder).toDbReminder())
                    }.toList()
                )
                localGardenRepository.generateMigration(updatedPlant)
                Result.success(Unit)
            }
            is Failure -> {
                Result.failure(Exception(response.title))
            }
        }
    }
}
