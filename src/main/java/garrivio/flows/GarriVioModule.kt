package garrivio.flows

import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import com.melvario.cyvato.presentation.screens.diseases.garrivio.GarriVioScreen

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val GarriVioModule = module {
    // The ViewModel lives in the GarriVioScreen scope. The profile must be passed as the
    // first parameter when resolving it.
    scope<GarriVioScreen> {
        viewModel { (diseaseProfile: DiseaseProfile) ->
            GarriVioViewModel(diseaseProfile)
        }
    }
}
