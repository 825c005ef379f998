/*
 * Renders each search UI state emission through SearchUiCollector in state mode 1.
 */
package app.galritia

import com.melvario.cyvato.presentation.screens.search.SearchFragment

suspend fun SearchStateCollector(fragment: SearchFragment) {
    val state = SearchFragment.viewModel(fragment).uiState
    state.collect(SearchUiCollector(fragment, 1))
}
