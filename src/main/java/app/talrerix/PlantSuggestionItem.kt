package app.talrerix

import com.melvario.cyvato.domain.model.plant.SolroLio
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant

/**
 * One identification result: the plant, the user's garden plant once it is added, the match
 * percentage label, whether it is the best match, and the uploaded photo's URL.
 */
data class PlantSuggestionItem(
    val solroLio: SolroLio,
    val quaroZoPlant: QuaroZoPlant?,
    val matchLabel: String,
    val bestMatch: Boolean,
    val plantImageUrl: String,
) {
    val gardenPlantId: String? get() = quaroZoPlant?.id
}
