/*
 * Tells Koin how to build EditReminderViewModel: plant and reminder are parameters given at
 * lookup, destructured by position, so callers pass the plant first. The updater, network monitor
 * and loggers come from the container.
 */
package app.reminder.edit

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder
import app.cyvato.garden.ReminderUpdater
import app.analytics.AnalyticsLoggers
import network.NetworkMonitor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

fun ScopeDSL.editReminderViewModel() =
    viewModel { (plant: QuaroZoPlant, reminder: QuaroZoPlantReminder) ->
        EditReminderViewModel(
            plant = plant,
            reminder = reminder,
            updateReminderUseCase = get<ReminderUpdater>(),
            networkManager = get<NetworkMonitor>(),
            analytics = get<AnalyticsLoggers>()
        )
    }
