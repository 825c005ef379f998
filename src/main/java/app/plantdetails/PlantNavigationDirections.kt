package app.plantdetails

import androidx.navigation.NavDirections
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant

/** Opens the new reminder screen for the plant just added from the results. */
public data class PlantNavigationDirections(
    public val plant: QuaroZoPlant
) : NavDirections by ActionNavigateToNewReminderFragment(plant)
