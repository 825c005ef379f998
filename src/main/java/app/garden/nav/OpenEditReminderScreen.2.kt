package app.garden.nav

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder

/**
 * Action asking to edit one existing reminder of the given plant.
 */
data class OpenEditReminderScreen(
    val plant: QuaroZoPlant,
    val reminder: QuaroZoPlantReminder
) : GardenAction
