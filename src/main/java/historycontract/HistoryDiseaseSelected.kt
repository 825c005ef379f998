/*
 * The intent sent when a past diagnosis is picked, carrying its disease profile.
 */
package historycontract

import com.melvario.cyvato.domain.model.disease.DiseaseProfile

data class HistoryDiseaseSelected(val diseaseProfile: DiseaseProfile) : HistoryIntent
