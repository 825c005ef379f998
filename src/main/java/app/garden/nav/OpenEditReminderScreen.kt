package app.garden.nav

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder

/**
 * Asks to edit one existing reminder of the given plant, carrying the plant and the reminder.
 */
data class OpenEditReminderScreen(
    val quaroZoPlant: QuaroZoPlant,
    val quaroZoPlantReminder: QuaroZoPlantReminder
) :
    GardenNavEvent, GardenAction
