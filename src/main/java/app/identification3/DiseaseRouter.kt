package app.identification3

import androidx.navigation.NavDirections
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint

/** Where the disease identification screen goes once a disease is found. */
object DiseaseRouter {
    fun identificationDirections(profile: DiseaseProfile, entryPoint: DiseaseCardEntryPoint): NavDirections =
        GarriVioAction(profile, entryPoint)
}
