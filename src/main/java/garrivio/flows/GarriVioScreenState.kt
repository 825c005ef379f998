/*
 * Holds the disease profile that the GarriVio screen renders as its state.
 */
package garrivio.flows

import com.melvario.cyvato.domain.model.disease.DiseaseProfile

data class GarriVioScreenState(val diseaseProfile: DiseaseProfile)
