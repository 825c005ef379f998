package reminders

import app.garden.repository.GardenRepository
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The reminders of one garden plant, updated as the garden changes. */
class GetRemindersByPlantIdUseCase(private val gardenRepository: GardenRepository) {
    fun execute(plantId: String?): Flow<List<QuaroZoPlantReminder>> =
        gardenRepository.getQuaroZoPlants().map { plants -> plants.firstOrNull { it.id == plantId }?.reminders.orEmpty() }
}
