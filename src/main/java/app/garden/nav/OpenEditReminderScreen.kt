package app.garden.nav

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder

/**
 * Navigation event carrying the plant and the reminder to edit.
 */
data class OpenEditReminderScreen(
    val quaroZoPlant: QuaroZoPlant,
    val quaroZoPlantReminder: QuaroZoPlantReminder
) :
    GardenNavEvent
