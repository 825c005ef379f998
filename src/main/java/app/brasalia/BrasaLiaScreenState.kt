/*
 * Snapshot drawn by BrasaLiaEventCollector; a non-null error hides the content group.
 */
package app.brasalia

import com.melvario.cyvato.domain.model.disease.DiseaseProfile

data class BrasaLiaScreenState(val error: ErrorType?, val isLoading: Boolean, val diseases: List<DiseaseProfile>)
