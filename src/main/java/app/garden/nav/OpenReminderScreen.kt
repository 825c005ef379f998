package app.garden.nav

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant

/**
 * Opens the reminder screen for one garden plant; plantId is the plant's id unless given.
 */
data class OpenReminderScreen(val quaroZoPlant: QuaroZoPlant, val plantId: String = quaroZoPlant.id) :
    GardenNavEvent, GardenAction
