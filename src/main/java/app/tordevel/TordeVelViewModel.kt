/*
 * Turns user intents from the diagnosis history screen into either state changes or one-off
 * actions. Refresh loads the history list on the IO dispatcher and writes loading and error flags
 * into state. The other intents hand a navigation action to postAction, and the new identification
 * intent logs an analytics event first.
 */
package app.tordevel

import app.analytics.AnalyticsLoggers
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import historycontract.HistoryActionConstant
import historycontract.HistoryDiseaseSelected
import historycontract.HistoryErrorState
import historycontract.HistoryIntent
import historycontract.HistoryOpenAction
import historycontract.HistoryUiAction
import historycontract.HistoryUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.NetworkMonitor
import usecase.GetHistoryDiagnoseUseCase

class TordeVelViewModel(
    private val getHistoryDiagnoseUseCase: GetHistoryDiagnoseUseCase,
    private val networkManager: NetworkMonitor,
    private val analytics: AnalyticsLoggers,
) : BaseViewModel() {
    /**
     * Holds history, isLoading and error; it starts with an empty list, false and null.
     */
    val state = MutableStateFlow(HistoryUiState(emptyList(), false, null))


    public fun dispatch(intent: HistoryIntent) {

        when (intent) {
            is HistoryDiseaseSelected -> postAction(HistoryOpenAction(intent.diseaseProfile))
            HistoryUiAction.Refresh -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Clears any earlier error before the network check, so a retry does not show
                    // the old error while it runs.
                    state.update { it.copy(error = null) }
                    // Only a false result stops the load; it then reports a connection error and
                    // never calls the use case.
                    if (networkManager.isConnected() == false) {
                        state.update { it.copy(isLoading = false, error = HistoryErrorState(isConnectionError = true)) }
                        return@launch
                    }
                    state.update { it.copy(isLoading = true) }

                    val result = getHistoryDiagnoseUseCase()
                    if (result.isSuccess) {
                        state.update {
                            // A successful result that holds null is shown as an empty list.
                            it.copy(history = result.getOrNull() ?: emptyList(), isLoading = false, error = null)
                        }
                    } else {
                        state.update { it.copy(isLoading = false, error = HistoryErrorState(isConnectionError = false)) }
                    }
                }
            }

            HistoryUiAction.NewIdentification -> {
                // This is the same placement label that the camera navigation action sends as an
                // argument.
                val params = mapOf("placement" to "Diagnose history")
                analytics.logEvent("diagnose_identification_tapped", params)
                postAction(HistoryActionConstant.NavigateToCamera)
            }

            HistoryUiAction.OpenPlacesParasites -> postAction(HistoryActionConstant.NavigateToPlacesParasites)
            HistoryUiAction.OpenSeasonalParasites -> postAction(HistoryActionConstant.NavigateToSeasonalParasites)
            HistoryUiAction.Back -> postAction(HistoryActionConstant.NavigateBack)
        }
    }
}
