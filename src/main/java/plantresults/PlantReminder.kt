package plantresults

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder

/** A reminder of the garden plant shown on the plant card from results. */
typealias PlantReminder = QuaroZoPlantReminder
