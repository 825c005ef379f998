/*
 * Copies a domain suggested reminder into the network model. Repeat unit, repeat interval and type
 * are passed by position with no conversion.
 */
package app.plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkPlantSuggestedReminder
import com.melvario.cyvato.domain.model.plant.PlantSuggestedReminder

/** Domain suggested reminder to its API model. */
class PlantSuggestedReminderToApiMapper {
    fun toApi(value: PlantSuggestedReminder): NetworkPlantSuggestedReminder =
        NetworkPlantSuggestedReminder(value.repeatChronoUnit, value.repeatInterval, value.type)
}
