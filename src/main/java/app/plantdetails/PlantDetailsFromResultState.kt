/*
 * Immutable screen state holding the user's plant, dialog state and reminder list. Its toString
 * labels it PlantDetailsFromResultScreenState and omits the reminders.
 */
package app.plantdetails

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder

data class PlantDetailsFromResultState(
    val userPlant: QuaroZoPlant?,
    val progressBarDialogState: Unit? = null,
    val reminders: List<QuaroZoPlantReminder> = emptyList(),
) {
    override fun toString(): String =
        "PlantDetailsFromResultScreenState(userPlant=$userPlant, progressBarDialogState=$progressBarDialogState)"
}
