/*
 * Holds the diagnose screen's state and turns intents into events. Construction seeds uiState from
 * connectivity and starts loading popular diseases on the IO dispatcher. handleIntent reloads on
 * Retry, logs identification taps to analytics, and forwards the rest as events via emit.
 */
package app.brasalia

import app.analytics.AnalyticsLoggers
import app.base.BaseViewModel
import app.domain.GetPopularDiseasesUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.NetworkMonitor
import androidx.lifecycle.viewModelScope

class DiagnoseViewModel(
    val popularDiseasesUseCase: GetPopularDiseasesUseCase,
    val networkManager: NetworkMonitor,
    val analytics: AnalyticsLoggers
) : BaseViewModel() {

    /**
     * ErrorType(true) marks the offline case, while load failures below use ErrorType(false), so
     * the two cases carry different flags.
     */
    val uiState = MutableStateFlow(
        BrasaLiaScreenState(
            error = if (!networkManager.isConnected()) ErrorType(true) else null,
            isLoading = false,
            diseases = emptyList()
        )
    )

    init {
        loadDiseases()
    }

    fun loadDiseases() {
        // Checked before launching, so Retry while offline only sets the offline error again and
        // makes no request.
        if (!networkManager.isConnected()) {
            uiState.update { it.copy(error = ErrorType(true), isLoading = false) }
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Clearing the error here removes an earlier offline or failure state once a retry
                // gets through.
                uiState.update { it.copy(error = null, isLoading = true) }
                val diseases = popularDiseasesUseCase.execute(7)
                uiState.update { it.copy(diseases = diseases, isLoading = false) }
            } catch (e: Exception) {
                e.printStackTrace()
                uiState.update { it.copy(error = ErrorType(false), isLoading = false) }
            }
        }
    }

    fun handleIntent(intent: DiagnoseIntent) {
        when (intent) {
            DiagnoseIntent.NavigateToDiseasesSearch -> {
                // Sends whatever list is current, which is empty if loading has not finished or
                // has failed.
                emit(OpenDiseasesSearchScreen(uiState.value.diseases))
            }

            DiagnoseIntent.Retry -> loadDiseases()
            DiagnoseIntent.CameraIntent -> emit(DiagnoseEvent.CheckCameraPermission)
            DiagnoseIntent.RequestPermission -> emit(DiagnoseEvent.LaunchPermissionRequest)
            DiagnoseIntent.LaunchIdentification -> emit(DiagnoseEvent.LaunchIdentification)
            DiagnoseIntent.IdentifyTapped -> {
                analytics.logEvent(
                    "diagnose_identification_tapped",
                    mapOf("placement" to "Diagnose tab")
                )
                emit(DiagnoseEvent.OpenIdentification)
            }

        }
    }
}
