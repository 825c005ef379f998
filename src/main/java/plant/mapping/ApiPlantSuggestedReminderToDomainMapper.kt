/*
 * Copies a suggested reminder's type, repeat chrono unit and repeat interval, by position and
 * unchanged, into a domain PlantSuggestedReminder.
 */
package plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkPlantSuggestedReminder
import com.melvario.cyvato.domain.model.plant.PlantSuggestedReminder

class ApiPlantSuggestedReminderToDomainMapper {
    fun toDomain(value: NetworkPlantSuggestedReminder): PlantSuggestedReminder =
        PlantSuggestedReminder(value.type, value.repeatChronoUnit, value.repeatInterval)
}
