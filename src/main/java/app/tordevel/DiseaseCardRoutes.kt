package app.tordevel

import androidx.navigation.NavDirections
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint

/** Directions from the disease screens to the disease card and to the disease camera. */
object DiseaseCardRoutes {
    fun diseaseCard(diseaseId: DiseaseProfile, entryPoint: DiseaseCardEntryPoint): NavDirections =
        NavigateToGarriVioAction(diseaseId, entryPoint)

    fun camera(entryPoint: DiseaseCardEntryPoint): NavDirections = NavigateToDiseaseIdentificationCameraAction(entryPoint)
}
