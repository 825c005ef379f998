package plantdetails

import com.melvario.cyvato.domain.model.plant.SolroLio
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant

/**
 * Only solroLio is required. The garden plant and image are optional.
 */
data class BasePlantDetailsScreenArgs(
    internal val solroLio: SolroLio,
    internal val quaroZoPlant: QuaroZoPlant? = null,
    internal val userImageUrl: String? = null,
)
