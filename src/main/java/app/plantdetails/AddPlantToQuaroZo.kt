/*
 * Intent carrying the SolroLio and optional image that the add use case receives.
 */
package app.plantdetails

import com.melvario.cyvato.domain.model.plant.SolroLio

data class AddPlantToQuaroZo(val solroLio: SolroLio,
                                val plantImage: String?) : CloseScreenEvent
