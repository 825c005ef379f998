/*
 * Sends the reminder to the server through the reminders repository. The server's reply is then
 * mapped twice: into the domain reminder that is returned, and into a database row appended to the
 * plant's stored reminders. A failure response becomes a failed Result carrying the failure's
 * title.
 */
package app.cyvato.garden

import api.CreateReminder
import api.RemindersRepository
import app.auth.AuthManager
import app.common.toDbReminder
import app.garden.GardenPlantRepository
import app.plant.mapping.toDbModel
import app.quarozo.mapping.ApiQuaroZoPlantReminderToDomainMapper
import app.quarozo.mapping.QuaroZoPlantReminderApiMapper
import com.melvario.cyvato.data.network.garden.models.NetworkQuaroZoPlantReminder
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder
import kotlinx.coroutines.flow.first
import result.Failure
import result.Success

/** Creates a reminder for a garden plant on the server and adds the server's copy to the stored plant. */
class CreateQuaroZoPlantReminderUseCase(
    private val remindersRepository: RemindersRepository,
    private val authManager: AuthManager,
    private val reminderApiMapper: QuaroZoPlantReminderApiMapper,
    private val localGardenRepository: GardenPlantRepository,
) {
    suspend fun execute(plant: QuaroZoPlant, reminder: QuaroZoPlantReminder): Result<QuaroZoPlantReminder> {
        val userId = authManager.getUserId()
        // first() suspends for the first response of the returned flow and stops collecting after
        // it.
        return when (val response = remindersRepository.safeCall {
            CreateReminder(remindersRepository, userId, plant.id, reminderApiMapper.toApi(reminder))()
        }.first()) {
            is Success -> {
                // The cast expects a Success here to carry a NetworkQuaroZoPlantReminder; the
                // returned and stored values both come from the server's copy, not from the
                // reminder passed in.
                val networkReminder = response.value as NetworkQuaroZoPlantReminder
                val created = ApiQuaroZoPlantReminderToDomainMapper.toDomain(networkReminder)
                val localPlant = plant.toDbModel()
                // The plant's existing reminders are kept and the new row is appended;
                // generateMigration receives the whole updated plant.
                localGardenRepository.generateMigration(localPlant.copy(reminders = localPlant.reminders + networkReminder.toDbReminder()))
                Result.success(created)
            }
            else -> Result.failure(Exception((response as Failure).title))
        }
    }
}
