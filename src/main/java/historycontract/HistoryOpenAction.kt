package historycontract

import com.melvario.cyvato.domain.model.disease.DiseaseProfile

/** Opens the disease card of [diseaseProfile]. */
data class HistoryOpenAction(val diseaseProfile: DiseaseProfile)
