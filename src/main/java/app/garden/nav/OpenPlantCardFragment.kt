/*
 * Navigation event for opening a plant card; userImageUrl stays null unless an image is passed.
 */
package app.garden.nav

import com.melvario.cyvato.domain.model.plant.SolroLio
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant

data class OpenPlantCardFragment(
    val solroLio: SolroLio,
    val quaroZoPlant: QuaroZoPlant,
    val userImageUrl: String? = null
) : GardenNavEvent
