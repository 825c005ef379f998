/*
 * PlantDetailsEvent carrying one QuaroZoPlant.
 */
package app.plantdetails2

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant

data class OpenNewReminderScreen(val plant: QuaroZoPlant) : PlantDetailsEvent
