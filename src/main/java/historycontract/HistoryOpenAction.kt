package historycontract

import app.tordevel.model.HistoryAction
import com.melvario.cyvato.domain.model.disease.DiseaseProfile

/** Opens the disease card of [disease]. */
data class HistoryOpenAction(val disease: DiseaseProfile) : HistoryAction
