/*
 * Keeps the GarriVio screen state in a mutable StateFlow seeded with the profile given at
 * construction.
 */
package garrivio.flows

import base.BaseViewModel

import com.melvario.cyvato.domain.model.disease.DiseaseProfile

import kotlinx.coroutines.flow.MutableStateFlow

internal class GarriVioViewModel(diseaseProfile: DiseaseProfile) : BaseViewModel() {
    val stateFlow = MutableStateFlow(GarriVioScreenState(diseaseProfile = diseaseProfile))
}
