/*
 * Immutable holder for the current plant insight, null until one is set; toString labels it State.
 */
package app.insights

import com.melvario.cyvato.domain.model.plant.insights.PlantInsight

data class PlantInsightState(val plantInsight: PlantInsight?) {
    override fun toString(): String = "State(plantInsight=$plantInsight)"
}
