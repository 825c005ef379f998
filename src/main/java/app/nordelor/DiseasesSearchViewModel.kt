/*
 * Keeps the search screen's state in a MutableStateFlow and turns intents into state changes or
 * effects: opening a disease or closing the screen sends an effect, and text changes start a
 * search. Retry replays the stored input. Each text change cancels the previous search job, so
 * only the latest input waits out the delay and then queries NordeLorSource on the IO dispatcher.
 * The result or an error is written back into the state. When there is no connection, a network
 * error is set and no query is made. The suggested diseases come from the constructor.
 */
package app.nordelor

import androidx.lifecycle.viewModelScope
import app.identify.NordeLorSource
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.NetworkMonitor

class DiseasesSearchViewModel(
    diseases: List<DiseaseProfile>,
    private val getDiseaseBySearchQueryUseCase: NordeLorSource,
    private val networkManager: NetworkMonitor
) : BaseViewModel<DiseasesSearchScreenState, NordeLorIntent, NordeLorEffect>() {

    override val state = MutableStateFlow(
        DiseasesSearchScreenState(
            searchInput = "",
            suggestedDiseases = diseases,
            diseases = emptyList(),
            isLoading = false,
            error = null
        )
    )
    private var searchJob: Job? = null

    private fun onSearchQueryChanged(searchInput: String) {
        // Repeating the same input is ignored, which is why Retry blanks the stored input before
        // calling this again.
        if (state.value.searchInput == searchInput) return
        state.update {
            it.copy(searchInput = searchInput)
        }
        state.update { it.copy(error = null) }
        // Cancelling here, before either early return, stops a search that is still waiting from
        // running for the older input.
        searchJob?.cancel()
        if (searchInput.isEmpty()) {
            state.update {
                it.copy(isLoading = false, diseases = emptyList())
            }
            return
        }
        if (networkManager.isConnected().not()) {
            searchJob?.cancel()
            state.update {
                it.copy(error = SearchError(isNetworkError = true), isLoading = false)
            }
            return
        }
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            state.update {
                it.copy(isLoading = true)
            }
            // Acts as a debounce. For example, typing "ab" and then "abc" within 2000 ms cancels
            // the "ab" job during its wait, so only "abc" is queried.
            delay(2000)
            if (coroutineContext[Job]?.isActive == false) return@launch
            getDiseaseBySearchQueryUseCase.searchDiseases(searchInput).also { result ->
                if (result.isFailure) {
                    state.update {
                        it.copy(
                            diseases = emptyList(),
                            isLoading = false,
                            error = SearchError(isNetworkError = false)
                        )
                    }
                } else {
                    // A success with a null value is shown as an empty list.
                    val diseaseProfiles: List<DiseaseProfile> = result.getOrNull() ?: emptyList()
                    state.update {
                        it.copy(
                            diseases = diseaseProfiles,
                            error = null,
                            isLoading = false
                        )
                    }
                }
            }
        }
    }

    override fun onIntent(intent: NordeLorIntent) {
        when (intent) {
            is OpenGarriVioIntent -> sendEffect(
                OpenGarriVioEffect(intent.diseaseProfile)
            )

            CloseScreenEvent -> sendEffect(FailureState)
            is SearchTextChangedIntent ->
                onSearchQueryChanged(intent.value)

            // Clears the error and the stored input, then passes the current input back through
            // onSearchQueryChanged.
            CloseScreenEvent.Retry -> {
                val searchInput = state.value.searchInput
                state.update {
                    it.copy(error = null, searchInput = "")
                }
                onSearchQueryChanged(searchInput)
            }
        }
    }
}
