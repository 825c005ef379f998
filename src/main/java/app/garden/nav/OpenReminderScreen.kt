package app.garden.nav

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant

/**
 * Navigation event that opens the reminder screen for one garden plant.
 */
data class OpenReminderScreen(val quaroZoPlant: QuaroZoPlant) : GardenNavEvent
