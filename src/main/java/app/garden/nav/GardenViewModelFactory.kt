/*
 * Koin definition that builds QuaroZoViewModel by resolving its six dependencies from the current
 * scope; the DefinitionParameters argument is not used.
 */
package app.garden.nav

import app.analytics.AnalyticsLoggers
import network.NetworkMonitor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.garden.sync.GetUserPlantsUseCase
import app.cyvato.garden.DeleteReminderUseCase
import app.garden.GardenPlantRepository as GardenRepository
import storage.AppDataStorage

/**
 * Arguments are passed by position, so their order has to match the QuaroZoViewModel constructor.
 */
val GardenViewModelFactory: Scope.(DefinitionParameters) -> QuaroZoViewModel = {
    QuaroZoViewModel(
        get<GardenRepository>(),
        get<AppDataStorage>(),
        get<GetUserPlantsUseCase>(),
        get<DeleteReminderUseCase>(),
        get<NetworkMonitor>(),
        get<AnalyticsLoggers>(),
    )
}
