package app.garden.nav

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant

/**
 * QuaroZoCallbacks fills plantId from plant.id, so both name the same plant.
 */
data class OpenReminderScreen(
    val plant: QuaroZoPlant,
    val plantId: String
) : GardenAction
