/*
 * Builds a PlantInsightViewModel from the value params yields for index 0, cast to PlantInsight;
 * any other type makes the cast throw ClassCastException.
 */
package app.insights

import com.melvario.cyvato.domain.model.plant.insights.PlantInsight
import kotlin.jvm.internal.Lambda

object InsightViewModelInitializer : Lambda<PlantInsightViewModel>(2), (hc.a_2, ec.a_2) -> PlantInsightViewModel {
    override fun invoke(scope: hc.a_2, params: ec.a_2): PlantInsightViewModel = PlantInsightViewModel(params.a(0) as PlantInsight)
}
