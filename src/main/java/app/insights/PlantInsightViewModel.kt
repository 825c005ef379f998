/*
 * Holds the state for one plant insight and, at construction, publishes a copy keeping only
 * content pieces that have both content and an image.
 */
package app.insights

import com.melvario.cyvato.domain.model.plant.insights.PlantInsight
import ub.A_2
import ub.w_2
import base.BaseViewModel

class PlantInsightViewModel(plantInsight: PlantInsight) : BaseViewModel() {
    val state: A_2<PlantInsightState> = w_2.a(PlantInsightState(null))

    init {
        // A piece with null or blank content or a null or blank image is dropped; e.g. three
        // pieces where one has a blank image leave two.
        val contentPieces = plantInsight.contentPieces.filter { !it.content.isNullOrBlank() && !it.image.isNullOrBlank() }
        val insight = plantInsight.copy(contentPieces = contentPieces)
        // Retry until the new state is set atomically
        do {
            val currentValue = state.value
        } while (!state.g(currentValue, PlantInsightState(insight)))
    }
}
