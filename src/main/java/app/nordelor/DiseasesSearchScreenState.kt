/*
 * Immutable snapshot of the search screen: the typed input, the suggested and found diseases, a
 * loading flag and an optional error.
 */
package app.nordelor

import com.melvario.cyvato.domain.model.disease.DiseaseProfile

public data class DiseasesSearchScreenState(
    val searchInput: String,
    val suggestedDiseases: List<DiseaseProfile>,
    val diseases: List<DiseaseProfile>,
    val isLoading: Boolean,
    val error: SearchError?
)
