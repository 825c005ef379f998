/*
 * Shown plant plus progressBarDialogState, which is Unit while an operation runs.
 */
package app.plantdetails2

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant

data class PlantDetailsScreenState(
    val quaroZoPlant: QuaroZoPlant,
    val progressBarDialogState: Unit?
)
