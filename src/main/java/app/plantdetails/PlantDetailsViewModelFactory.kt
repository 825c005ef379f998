/*
 * Builds the view model from Koin runtime parameters, plus four dependencies resolved in the given
 * scope.
 */
package app.plantdetails

import app.analytics.AnalyticsLoggers
import app.garden.sync.AddPlantToQuaroZoUseCase
import com.melvario.cyvato.domain.model.plant.SolroLio
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import network.NetworkMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reminders.GetRemindersByPlantIdUseCase

internal object PlantDetailsViewModelFactory {
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PlantDetailsFromResultsViewModel {
        // Parameters are read by position: the nullable QuaroZoPlant, then the source string, then
        // the SolroLio. Callers must pass them in that order, which matches the constructor.
        val (p0: QuaroZoPlant?, p1: String, p2: SolroLio) = parameters

        return PlantDetailsFromResultsViewModel(
            p0,
            p1,
            p2,
            scope.get<AddPlantToQuaroZoUseCase>(),
            scope.get<GetRemindersByPlantIdUseCase>(),
            scope.get<NetworkMonitor>(),
            scope.get<AnalyticsLoggers>(),
        )
    }
}
