package app.garden.nav

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant

/** Garden screen actions raised by the plant list. */
sealed interface QuaroZoEvent : GardenAction {
    data class OnCardClicked(val plant: QuaroZoPlant) : QuaroZoEvent
}
