package historycontract

import com.melvario.cyvato.domain.model.disease.DiseaseIdentificationResponse

/** Past diagnoses, newest first; a null error means no error. */
data class HistoryUiState(
    val history: List<DiseaseIdentificationResponse>,
    val isLoading: Boolean,
    val error: HistoryErrorState?
)
