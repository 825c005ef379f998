package app.reminder

import app.analytics.AnalyticsLoggers
import app.cyvato.garden.CreateQuaroZoPlantReminderUseCase
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import network.NetworkMonitor

/**
 * The first parameter must be a QuaroZoPlant or the cast throws ClassCastException.
 */
val NewReminderViewModelFactory: (hc.a_2, ec.a_2) -> NewReminderViewModel = {
    scope, params ->
    NewReminderViewModel(
        params.a(0) as QuaroZoPlant,
        scope.c(null, CreateQuaroZoPlantReminderUseCase::class, null),
        scope.c(null, NetworkMonitor::class, null),
        scope.c(null, AnalyticsLoggers::class, null)
    )
}
