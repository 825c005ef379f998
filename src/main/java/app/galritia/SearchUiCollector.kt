/*
 * Turns search view model output into UI work. Effects navigate to plant details, close the screen
 * or clear the text field, while states choose the adapter contents and the visibility of each
 * view. Branches that touch views read binding with !!, so emit must run only while the fragment
 * view exists.
 */
package app.galritia

import android.view.View
import app.common.ModuleRegistry
import app.plant.PlantAdapter
import app.util.hideSoftInput
import com.melvario.cyvato.presentation.screens.search.SearchFragment
import kotlinx.coroutines.flow.FlowCollector

class SearchUiCollector(
    private val fragment: SearchFragment,
    private val receiver: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (receiver) {
            // Mode 0 handles one-off effects, the others render the screen state
            0 -> {
                val event = value as SearchEffect
                // NavigateToPlantCardEffect is checked by type first because it carries an item,
                // and the remaining effects are compared against fixed instances.
                if (event is NavigateToPlantCardEffect) {
                    val controller = ModuleRegistry.navController(fragment)
                    controller.navigate(NavigateToPlantDetailsAction(event.item))
                } else {
                    when (event) {
                        // The keyboard is hidden before navigating up so it is not left open.
                        SearchEffect.ShowSnackbarEvent.Dismissed -> {
                            val binding = fragment.binding!!
                            val editText = binding.etSearch
                            fragment.hideSoftInput(editText)
                            val controller = ModuleRegistry.navController(fragment)
                            controller.navigateUp()
                        }
                        SearchEffect.ShowSnackbarEvent.SearchCleared -> {
                            val binding = fragment.binding!!
                            val editText = binding.etSearch
                            editText.setText("")
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                val state = value as SearchScreenState
                val isLoading = state.isLoading
                val results = state.searchResults
                val searchInput = state.searchInput

                // While loading, the adapter is detached and emptied so that stale results are not
                // shown behind the progress bar.
                if (isLoading) {
                    val binding = fragment.binding!!
                    binding.rvSearchResults.adapter = null
                    (fragment.adapterLazy.value as PlantAdapter).submitList(emptyList())
                } else {
                    val binding = fragment.binding!!
                    val adapterLazy = fragment.adapterLazy
                    binding.rvSearchResults.adapter = adapterLazy.value as PlantAdapter
                    // Results take priority. With no results, a blank query shows suggestions and
                    // otherwise an empty list, so input fern with no hits shows nothing.
                    val items = if (results.isNotEmpty()) results
                    else if (searchInput.isBlank()) state.suggestedPlants
                    else emptyList()
                    (adapterLazy.value as PlantAdapter).submitList(items)
                }

                // The clear icon uses isNotEmpty, so whitespace-only input still shows it, even
                // though suggestions appear as they would for blank input.
                fragment.binding!!.ivClearText.visibility =
                    if (searchInput.isNotEmpty()) View.VISIBLE else View.GONE

                fragment.binding!!.progressBar.visibility =
                    if (isLoading) View.VISIBLE else View.GONE

                val error = state.error

                // Only one of progress, list, generic error or missing internet is visible at a
                // time, chosen by isLoading, then by error, then by isNetworkError.
                fragment.binding!!.rvSearchResults.visibility =
                    if (!isLoading && error == null) View.VISIBLE else View.GONE

                fragment.binding!!.viewSomethingWrong.visibility =
                    if (!isLoading && error != null && !error.isNetworkError) View.VISIBLE else View.GONE

                fragment.binding!!.viewMissingInternet.visibility =
                    if (!isLoading && error != null && error.isNetworkError) View.VISIBLE else View.GONE

                // No-results shows only when idle, error-free, with empty results and non-blank
                // input, alongside the still-visible list, which is then empty.
                fragment.binding!!.viewNoResults.visibility =
                    if (isLoading || error != null || results.isNotEmpty() || searchInput.isBlank()) View.GONE
                    else View.VISIBLE
            }
        }
    }
}
