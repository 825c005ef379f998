/*
 * Sends each search view model effect to SearchUiCollector in effect mode 0.
 */
package app.galritia

import com.melvario.cyvato.presentation.screens.search.SearchFragment

suspend fun SearchEventsCollector(fragment: SearchFragment) {
    val effects = SearchFragment.viewModel(fragment).effects
    effects.collect(SearchUiCollector(fragment, 0))
}
