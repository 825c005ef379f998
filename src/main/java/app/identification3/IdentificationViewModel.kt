/*
 * Runs identification for the photos once at construction and again on each IdentifyDiseaseEvent,
 * each time launching identificationCoroutine in viewModelScope. The state starts from the first
 * photo's uri. stopLoading, showError and onDiseasesIdentified update that state or send one-off
 * events through the base view model's sendEvent. Free runs are counted in the shared preferences
 * reached through freeAttempts.
 */
package app.identification3

import androidx.lifecycle.viewModelScope
import app.disease.IdentifyDiseaseUseCase
import app.reporting.ErrorReporter
import app.ui.event.CameraEvents
import app.ui.event.DiseaseDetected
import app.ui.event.IdentificationError
import app.ui.event.IdentificationState
import app.ui.event.IdentifyDiseaseEvent
import app.ui.event.UiEvent
import base.BaseViewModel
import billing.BillingRepository
import com.melvario.cyvato.domain.model.disease.DiseaseIdentificationResponse
import com.melvario.cyvato.presentation.image.Photo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.NetworkMonitor

/**
 * Disease identification of [photos]: starts at once, and again on each try-again. Any other event
 * (retake, cancel, back) leaves the screen.
 */
class IdentificationViewModel(
    val photos: List<Photo>,
    val placement: String,
    val identifyDiseaseUseCase: IdentifyDiseaseUseCase,
    val billingRepository: BillingRepository,
    val networkMonitor: NetworkMonitor,
    val freeAttempts: ErrorReporter
) : BaseViewModel() {

    /**
     * With an empty photos list, the preview uri starts as null.
     */
    val state = MutableStateFlow(IdentificationState(photos.firstOrNull()?.uri))

    init {
        // Identification begins before any event arrives.
        identify()
    }

    fun onEvent(event: UiEvent) {
        if (event == IdentifyDiseaseEvent.INSTANCE) identify() else sendEvent(CameraEvents.idleEvent)
    }

    private fun identify() {
        // Each call starts a separate coroutine, and nothing here cancels an earlier one.
        viewModelScope.launch(block = identificationCoroutine(this))
    }

    fun stopLoading() = state.update { it.copy(isLoading = false) }

    /**
     * The when has no else branch, so it must name every IdentificationError value, and each error
     * gets its own event.
     */
    fun showError(error: IdentificationError) = sendEvent(
        when (error) {
            IdentificationError.NO_INTERNET -> CameraEvents.errorEvent
            IdentificationError.IDENTIFICATION_FAILED -> CameraEvents.resetEvent
            IdentificationError.LIMIT_REACHED -> CameraEvents.closeEvent
        }
    )

    /**
     * Counts a free identification, then opens the first suggestion. Without one, a healthy plant gets
     * the no-disease dialog, and an unhealthy one that matched no disease is offered a retake.
     */
    fun onDiseasesIdentified(diseases: DiseaseIdentificationResponse, isFree: Boolean) {
        if (isFree) {
            val preferences = freeAttempts.preferences.sharedPreferences
            // A missing key counts as 0, so the first free run stores 1. A stored 2 becomes 3.
            val attempts = preferences.getInt(FREE_ATTEMPTS_KEY, 0) + 1
            // apply updates the in-memory value at once and writes to disk in the background.
            preferences.edit().putInt(FREE_ATTEMPTS_KEY, attempts).apply()
        }
        // Loading stops before the result event is sent, whichever branch is taken.
        stopLoading()
        val suggestion = diseases.suggestions.firstOrNull()
        sendEvent(
            when {
                // Only the first suggestion is opened, whatever the rest contain.
                suggestion != null -> DiseaseDetected(suggestion.diseaseProfile)
                diseases.healthy -> CameraEvents.successEvent
                else -> CameraEvents.dismissEvent
            }
        )
    }

    private companion object {
        const val FREE_ATTEMPTS_KEY = "key_disease_identification_free_attempts"
    }
}
