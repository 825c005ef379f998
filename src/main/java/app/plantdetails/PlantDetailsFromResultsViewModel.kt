/*
 * Backs the plant details screen opened from results. It holds one MutableStateFlow of screen
 * state, logs analytics events and reacts to intents. Adding a plant checks connectivity first. It
 * then runs the add use case on the IO dispatcher with a progress flag set around it, and stores
 * the plant it returns. Whenever a user plant with an id is known, at creation or after an add,
 * its reminders are collected into the state. Navigation and errors are handed to emit.
 */
package app.plantdetails

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.plant.SolroLio
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import app.garden.sync.AddPlantToQuaroZoUseCase
import app.analytics.AnalyticsLoggers
import network.NetworkMonitor
import reminders.GetRemindersByPlantIdUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PlantDetailsFromResultsViewModel(
    plant: QuaroZoPlant?,
    private val source: String,
    private val solroLio: SolroLio,
    private val addPlantToQuaroZoUseCase: AddPlantToQuaroZoUseCase,
    private val getRemindersByPlantIdUseCase: GetRemindersByPlantIdUseCase,
    private val networkManager: NetworkMonitor,
    private val analytics: AnalyticsLoggers,
) : BaseViewModel() {
    /**
     * Starts with userPlant set to the constructor plant, which may be null.
     */
    val state: MutableStateFlow<PlantDetailsFromResultState> =
        MutableStateFlow(PlantDetailsFromResultState(userPlant = plant))

    init {
        analytics.logEvent(
            "plant_card_opened",
            mapOf(
                "source" to source,
                "name" to solroLio.uniqueName,
            ),
        )

        // At creation, reminders load only when a plant was passed in; otherwise they load after a
        // successful add.
        if (plant != null) {
            val id = plant.id
            viewModelScope.launch(context = Dispatchers.IO) {
                loadReminders(id)
            }
        }
    }

    fun handleIntent(intent: CloseScreenEvent) {
        when (intent) {
            is AddPlantToQuaroZo -> {
                // Logged before the connectivity check, so the event fires even when the add is
                // then refused offline.
                analytics.logEvent(
                    "plant_added_to_garden",
                    mapOf(
                        "source" to source,
                        "name" to intent.solroLio.uniqueName,
                    ),
                )
                if (!networkManager.isConnected()) {
                    emit(ErrorState(R.string.no_internet_connection, true))
                } else {
                    // Uses the intent's SolroLio, not the one passed to the constructor.
                    val solroLio = intent.solroLio
                    val image = intent.plantImage
                    viewModelScope.launch(context = Dispatchers.IO) {
                        // Unit marks the add as in progress; the flag is reset to null below after
                        // both success and failure.
                        state.update {
                            it.copy(progressBarDialogState = Unit)
                        }
                        val result = addPlantToQuaroZoUseCase.execute(
                            solroLio.solroLioId,
                            solroLio.uniqueName,
                            image,
                        )
                        if (result.isFailure) {
                            emit(ErrorState(R.string.add_plant_error, false))
                        } else {
                            // On success, the returned plant replaces userPlant, even when that
                            // value is null.
                            result.getOrNull().let { it1 ->
                                state.update {
                                    it.copy(
                                        userPlant = it1,
                                    )
                                }
                                it1?.id?.let {
                                    // Reminders are collected in a separate coroutine because
                                    // collection suspends while the flow emits. Running it inline
                                    // would hold back clearing the progress flag.
                                    viewModelScope.launch(context = Dispatchers.IO) {
                                        loadReminders(it)
                                    }
                                }
                            }
                        }
                        state.update { it.copy(progressBarDialogState = null) }
                    }
                }
            }

            else -> {
                // Intents are matched by equality with PlantDetailsIntents values; any other
                // intent that is not AddPlantToQuaroZo does nothing.
                if (intent == PlantDetailsIntents.back) {
                    emit(OnBackPressed(state.value.userPlant))
                } else if (intent == PlantDetailsIntents.reminder) {
                    analytics.logEvent(
                        "reminder_button_tap",
                        mapOf(
                            "placement" to "Plant card",
                        ),
                    )
                    // Requires userPlant to be set; when it is null, the !! throws.
                    emit(OpenNewReminderScreen(plant = state.value.userPlant!!))
                } else if (intent == PlantDetailsIntents.scrolled) {
                    // Scrolling only logs, and it uses the constructor's SolroLio.
                    analytics.logEvent(
                        "plant_card_scrolled",
                        mapOf(
                            "source" to source,
                            "name" to solroLio.uniqueName,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Suspends for as long as the flow emits. Each emission replaces only the reminders field and
     * leaves the rest of the state as it is.
     */
    private suspend fun loadReminders(plantId: String?) {
        getRemindersByPlantIdUseCase.execute(plantId)
            .collect { reminders ->
                state.update {
                    it.copy(
                        reminders = reminders,
                    )
                }
            }
    }
}
