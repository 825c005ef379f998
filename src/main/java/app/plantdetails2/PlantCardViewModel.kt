/*
 * Keeps the plant card's state in uiState and turns the card's clicks into one-off events, with
 * loading started from init through loadPlantDetails. Rename and delete take two rounds. First,
 * onAction turns a menu choice into an UpdateUserPlantName or DeleteUserPlant event carrying the
 * current name or id. That event comes back through handleIntent, where the update runs only when
 * whenConnected finds a network.
 */
package app.plantdetails2

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLoggers
import app.garden.sync.DeleteGardenPlantUseCase
import app.garden.sync.QuaroZoPlantSaver
import base.BaseViewModel
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import detailsscreen.CloseScreenEvent as CloseClicked
import detailsscreen.EditClickEvent
import detailsscreen.SetReminderClickEvent
import detailsscreen.ShareClickEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.NetworkMonitor
import reminders.GetRemindersByPlantIdUseCase

/**
 * Plant card of a garden plant: its state with the stored reminders, the pop-up menu's rename and
 * delete, and the card's navigation events.
 */
class PlantCardViewModel(
    val plant: QuaroZoPlant,
    val timeZoneId: String,
    val getRemindersUseCase: GetRemindersByPlantIdUseCase,
    val deletePlantUseCase: DeleteGardenPlantUseCase,
    val updatePlantNameUseCase: QuaroZoPlantSaver,
    val analytics: AnalyticsLoggers,
    val networkManager: NetworkMonitor,
) : BaseViewModel() {
    /**
     * Starts from the constructor plant and null. Every read below uses uiState.value, not plant,
     * so replacing the state changes what the reminder, rename and delete events carry.
     */
    val uiState = MutableStateFlow(PlantDetailsScreenState(plant, null))

    init {
        viewModelScope.launch { loadPlantDetails(this@PlantCardViewModel) }
    }

    /**
     * Values matching no branch are ignored, since this when has no else branch. The first four
     * branches compare by equality, the last two by type.
     */
    fun handleIntent(intent: Any) {
        when (intent) {
            // The same CLOSE value also reaches onAction, where it means rename.
            CloseClicked -> sendEvent(CloseScreenEvent.CLOSE)
            EditClickEvent -> sendEvent(ShowPlantMenuEvent)
            ShareClickEvent -> sendEvent(ShareClickEvent)
            SetReminderClickEvent -> {
                analytics.logEvent("reminder_button_tap", mapOf("placement" to "Plant card"))
                sendEvent(OpenNewReminderScreen(uiState.value.quaroZoPlant))
            }
            is UpdateUserPlantName -> whenConnected { updatePlantName(this@PlantCardViewModel, intent.userPlantName) }
            is DeleteUserPlant -> whenConnected { deleteUserPlant(this@PlantCardViewModel, intent.userPlantId) }
        }
    }

    /** The rename dialog's save. */
    fun onEvent(event: ShowDialogEvent) = handleIntent(event)

    /** Pop-up menu items: [CloseScreenEvent.CLOSE] asks for a new name, [CloseScreenEvent.DISMISS] for the delete. */
    fun onAction(event: CloseScreenEvent) = sendEvent(
        when (event) {
            CloseScreenEvent.CLOSE -> UpdateUserPlantName(uiState.value.quaroZoPlant.name)
            CloseScreenEvent.DISMISS -> DeleteUserPlant(uiState.value.quaroZoPlant.id)
        }
    )

    private fun whenConnected(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {
        // Connectivity is checked once, when the intent arrives. When offline, the action is
        // dropped and an error snackbar is sent.
        if (networkManager.isConnected()) viewModelScope.launch(block = block)
        else sendEvent(ShowSnackBarEvent(R.string.no_internet_connection, true))
    }
}
