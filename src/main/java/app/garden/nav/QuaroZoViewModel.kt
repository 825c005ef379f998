/*
 * Turns garden screen actions into navigation events, analytics logs and background work, and
 * keeps the screen state in one MutableStateFlow. handleIntent is the single entry point: it picks
 * a branch by action type or by equality with a GardenScreenEvent value, then emits an event
 * through sendEvent or launches a coroutine. The delete and refresh branches show a progress
 * dialog by setting progressBarDialogState to Unit and hide it by setting it back to null.
 */
package app.garden.nav

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLoggers
import app.base.BaseViewModel
import app.garden.GardenPlantRepository as GardenRepository
import app.garden.sync.GetUserPlantsUseCase
import app.cyvato.garden.DeleteReminderUseCase
import app.storage.AppDataStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.NetworkMonitor

class QuaroZoViewModel(
    val gardenRepository: GardenRepository,
    val appDataStorage: AppDataStorage,
    private val getUserPlantsUseCase: GetUserPlantsUseCase,
    private val deleteReminderUseCase: DeleteReminderUseCase,
    private val networkManager: NetworkMonitor,
    private val analytics: AnalyticsLoggers,
) :
    BaseViewModel() {

    /**
     * Starts with no cards; the two flags and the trailing null are positional, so their order
     * must follow the QuaroZoScreenState constructor.
     */
    internal val _state = MutableStateFlow(
        QuaroZoScreenState(
            informationCards = ArrayList(),
            true,
            true,
            null
        )
    )
    /**
     * Refers to the same MutableStateFlow as _state, so collectors of state see every update made
     * through _state.
     */
    val state = _state

    init {
        // Runs once per instance, on the IO dispatcher, as soon as the ViewModel is constructed.
        viewModelScope.launch(Dispatchers.IO) {
            loadGarden()
        }
    }

    /**
     * Checks run top to bottom and the first match wins; an action that matches no branch is
     * ignored.
     */
    fun handleIntent(intent: GardenAction) {
        if (intent is EditReminderAction) {
            viewModelScope.launch {
                sendEvent(OpenEditReminderScreen(intent.plant, intent.reminder))
            }
        } else if (intent == GardenScreenEvent.CameraPermissionRequired) {
            sendEvent(RequestCameraPermission)
        } else if (intent is QuaroZoEvent.OnCardClicked) {
            // The first image, if any, becomes userImageUrl; a null or empty image list leaves it
            // null.
            sendEvent(OpenPlantCardFragment(intent.plant.solroLio, intent.plant, intent.plant.images?.firstOrNull()))
        } else if (intent == GardenScreenEvent.CameraPermissionGranted) {
            // Both analytics events are logged before identification starts, each time permission
            // is granted.
            analytics.logEvent(
                "identify_tapped",
                mapOf("placement" to "Garden")
            )
            analytics.logEventNoProperties("add_plant_tapped")
            sendEvent(StartIdentification)
        } else if (intent is OpenReminderAction) {
            analytics.logEvent("reminder_button_tap", mapOf("placement" to "Garden"))
            sendEvent(OpenReminderScreen(intent.plant))
        } else if (intent == GardenScreenEvent.reset) {
            viewModelScope.launch {
                resetPlants()
            }
        } else if (intent == GardenScreenEvent.premiumClicked) {
            sendEvent(TalreRixIntent.premium)
        } else if (intent == GardenScreenEvent.searchClicked) {
            sendEvent(TalreRixIntent.search)
        } else if (intent is ShowReminderOptionsAction) {
            sendEvent(ShowReminderOptionsMenu(intent.plant, intent.reminder, intent.anchor))
        } else if (intent is DeleteReminder) {
            // When offline, only the message is shown: no coroutine starts and the progress state
            // is not touched.
            if (!networkManager.isConnected()) {
                // String resource shown while offline
                sendEvent(ShowMessage(2132017484, true))
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    val plant = intent.plant
                    val reminderId = intent.reminder.id
                    // update applies the copy atomically, so this branch and the refresh branch,
                    // both on IO threads, keep each other's changes to other fields.
                    _state.update { it.copy(progressBarDialogState = Unit) }
                    if (deleteReminderUseCase(plant, reminderId).isFailure) {
                        // String resource shown when the reminder could not be deleted
                        sendEvent(
                            ShowMessage(
                                2132017605,
                                false
                            )
                        )
                    }
                    // Runs whether the deletion succeeded or failed, so the dialog is hidden after
                    // a failure message too.
                    _state.update { it.copy(progressBarDialogState = null) }
                }
            }
        } else if (intent == GardenScreenEvent.refresh) {
            viewModelScope.launch(Dispatchers.IO) {
                _state.update { it.copy(progressBarDialogState = Unit) }
                // Its result is not read; the dialog is hidden once the call returns.
                getUserPlantsUseCase()
                _state.update { it.copy(progressBarDialogState = null) }
            }
        }
    }
}
