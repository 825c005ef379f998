package reminders

import app.garden.GardenPlantRepository
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The stored reminders of one garden plant, updated as the garden changes. */
class GetRemindersByPlantIdUseCase(private val localGardenRepository: GardenPlantRepository) {
    fun execute(plantId: String?): Flow<List<QuaroZoPlantReminder>> =
        if (plantId == null) flowOf(emptyList()) else localGardenRepository.getReminders(plantId)
}
