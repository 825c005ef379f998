/*
 * Navigation from the disease search screen. actionToDiseaseCard wraps the disease profile and the
 * card's entry point in ActionNavigateToGarriVio.
 */
package app.nordelor

import androidx.navigation.NavDirections
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint

/**
 * The constructor is private, so only the companion's functions are used.
 */
public class DiseasesSearchScreenDirections private constructor() {
    public companion object {
        public fun actionToDiseaseCard(diseaseProfile: DiseaseProfile, diseaseCardEntryPoint: DiseaseCardEntryPoint): NavDirections =
            ActionNavigateToGarriVio(diseaseProfile, diseaseCardEntryPoint)
    }
}
