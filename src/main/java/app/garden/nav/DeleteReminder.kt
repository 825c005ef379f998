/*
 * Carries a plant and the one reminder to delete from it as a garden action.
 */
package app.garden.nav

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder

data class DeleteReminder(
    val plant: QuaroZoPlant,
    val reminder: QuaroZoPlantReminder
) : GardenAction
