package app.plantdetails

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant

data class PlantDetailsFromResultState(
    val userPlant: QuaroZoPlant?,
    val progressBarDialogState: Unit?
) {
    /**
     * Prints "PlantDetailsFromResultScreenState", not the class name, followed by both fields.
     */
    override fun toString(): String =
        "PlantDetailsFromResultScreenState(userPlant=$userPlant, progressBarDialogState=$progressBarDialogState)"
}
