package app.plantdetails2

import app.analytics.AnalyticsLoggers
import app.garden.sync.DeleteGardenPlantUseCase
import app.garden.sync.QuaroZoPlantSaver
import base.BaseViewModel
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import detailsscreen.CloseScreenEvent as CloseClicked
import detailsscreen.EditClickEvent
import detailsscreen.SetReminderClickEvent
import detailsscreen.ShareClickEvent
import kotlinx.coroutines.flow.MutableStateFlow
import network.NetworkMonitor
import reminders.GetRemindersByPlantIdUseCase

/** Plant card of a garden plant: its state, rename and delete, and the card's navigation events. */
class PlantCardViewModel(
    val plant: QuaroZoPlant,
    val timeZoneId: String,
    val getRemindersUseCase: GetRemindersByPlantIdUseCase,
    val deletePlantUseCase: DeleteGardenPlantUseCase,
    val updatePlantNameUseCase: QuaroZoPlantSaver,
    val analytics: AnalyticsLoggers,
    val networkManager: NetworkMonitor,
) : BaseViewModel() {
    val uiState = MutableStateFlow(PlantDetailsScreenState(plant, null))

    fun handleIntent(intent: Any) {
        when (intent) {
            CloseClicked -> sendEvent(CloseScreenEvent.CLOSE)
            EditClickEvent -> sendEvent(UpdateUserPlantName(uiState.value.quaroZoPlant.name))
            ShareClickEvent -> sendEvent(ShareClickEvent)
            SetReminderClickEvent -> sendEvent(OpenNewReminderScreen(uiState.value.quaroZoPlant))
        }
    }

    fun onAction(event: CloseScreenEvent) = sendEvent(event)
}
