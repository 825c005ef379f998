/*
 * Holds the search screen's state in a MutableStateFlow and turns user intents into state updates
 * and one-off effects. On creation it fetches up to 30 suggested plants with an empty query. Typed
 * queries cancel any pending search job, wait two seconds and then fetch up to 1000 results. Every
 * fetch first checks connectivity and records a network or non-network SearchError in state.
 * searchInput doubles as the last handled query, so identical input is ignored unless Submit
 * resets it.
 */
package app.galritia

import androidx.lifecycle.viewModelScope
import app.identify.GalriTiaRepository
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.NetworkMonitor

class SearchViewModel(
  private val getPlantBySearchQueryUseCase: GalriTiaRepository,
  private val networkManager: NetworkMonitor
) : BaseViewModel() {
  /**
   * Pending query job, kept so a newer query or a cleared field can cancel it before it writes
   * results.
   */
  private var searchJob: Job? = null

  val uiState = MutableStateFlow(
    SearchScreenState(
      searchInput = "",
      suggestedPlants = emptyList(),
      searchResults = emptyList(),
      isLoading = false,
      error = null
    )
  )

  init {
    loadDefaultPlants()
  }

  private fun clearError() {
    uiState.update { it.copy(error = null) }
  }

  /**
   * When offline, this sets a network error and launches nothing, so isLoading keeps its previous
   * value.
   */
  private fun loadDefaultPlants() {
    clearError()
    if (!networkManager.isConnected()) {
      uiState.update { it.copy(error = SearchError(isNetworkError = true)) }
      return
    }

    viewModelScope.launch(context = Dispatchers.IO) {
      uiState.update { it.copy(isLoading = true) }
      // An empty name with limitPage 30 fetches the default suggestions, and a null success result
      // is stored as an empty list.
      getPlantBySearchQueryUseCase.searchPlants("", limitPage = 30).fold(
        onSuccess = { plants ->
          uiState.update {
            it.copy(
              suggestedPlants = plants ?: emptyList(),
              isLoading = false
            )
          }
        },
        onFailure = {
          uiState.update {
            it.copy(
              suggestedPlants = emptyList(),
              isLoading = false,
              error = SearchError(isNetworkError = false)
            )
          }
        }
      )
    }
  }

  private fun searchPlants(input: String) {
    // Repeating the current text returns here, so the search is not restarted and any error is
    // kept.
    if (uiState.value.searchInput == input) return
    clearError()
    searchJob?.cancel()
    // The input is stored before the connectivity check, so an offline query still appears in
    // state and blocks an identical retry.
    uiState.update { it.copy(searchInput = input) }

    if (!networkManager.isConnected()) {
      uiState.update { it.copy(error = SearchError(isNetworkError = true), isLoading = false) }
      return
    }

    if (input.isEmpty()) {
      // Suggestions reload only when none are held; the search results are cleared either way.
      if (uiState.value.suggestedPlants.isEmpty()) {
        loadDefaultPlants()
      }
      uiState.update { it.copy(searchResults = emptyList(), isLoading = false) }
      return
    } else {
      // Old results are cleared at once so stale matches do not show while the new query waits.
      uiState.update { it.copy(searchResults = emptyList()) }
    }

    searchJob = viewModelScope.launch(context = Dispatchers.IO) {
      uiState.update { it.copy(isLoading = true) }
      // Give the user time to keep typing; a newer query cancels this job
      delay(2000)
      getPlantBySearchQueryUseCase.searchPlants(
        name = input,
        limitPage = 1000
      ).fold(
        onSuccess = { plants ->
          uiState.update {
            it.copy(
              searchResults = plants ?: emptyList(),
              isLoading = false
            )
          }
        },
        onFailure = {
          uiState.update {
            it.copy(
              searchResults = emptyList(),
              isLoading = false,
              error = SearchError(isNetworkError = false)
            )
          }
        }
      )
    }
  }

  fun onIntent(intent: SearchIntent) {
    when (intent) {
      is OpenPlantCardIntent -> sendEffect(NavigateToPlantCardEffect(item = intent.item))
      is SearchQueryChangedIntent -> searchPlants(input = intent.query)
      SearchIntent.Dismiss -> sendEffect(SearchEffect.ShowSnackbarEvent.Dismissed)
      SearchIntent.ClearSearch -> {
        // Goes through searchPlants so the pending search is cancelled and the suggestions return.
        searchPlants(input = "")
        sendEffect(SearchEffect.ShowSnackbarEvent.SearchCleared)
      }
      SearchIntent.Submit -> {
        // With blank input, Submit only checks the network and loads suggestions if none are held.
        // Non-blank input goes back through searchPlants.
        clearError()
        val input = uiState.value.searchInput
        val suggestedPlants = uiState.value.suggestedPlants
        if (input.isBlank()) {
          if (!networkManager.isConnected()) {
            uiState.update { it.copy(error = SearchError(isNetworkError = true)) }
            return
          }
          if (suggestedPlants.isEmpty()) {
            loadDefaultPlants()
          }
        } else {
          // Resetting the stored query lets searchPlants run again for the same text.
          uiState.update { it.copy(searchInput = "") }
          searchPlants(input = input)
        }
      }
    }
  }
}
