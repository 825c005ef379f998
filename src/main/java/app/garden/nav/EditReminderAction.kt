/*
 * Garden action that asks to edit one reminder of a given plant.
 */
package app.garden.nav

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder

data class EditReminderAction(val plant: QuaroZoPlant, val reminder: QuaroZoPlantReminder) : GardenAction
