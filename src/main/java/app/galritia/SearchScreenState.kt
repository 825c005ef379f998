/*
 * Immutable search screen snapshot rendered by SearchUiCollector; a null error hides both error
 * views.
 */
package app.galritia

import com.melvario.cyvato.domain.model.plant.SolroLio

data class SearchScreenState(
    val searchInput: String,
    val suggestedPlants: List<SolroLio>,
    val searchResults: List<SolroLio>,
    val isLoading: Boolean,
    val error: SearchError?
)
