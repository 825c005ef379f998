package app.identification3

import androidx.navigation.NavDirections
import app.paywall.nav.PaywallNavAction
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint

/** Opens the paywall from disease identification; the paywall itself only takes its entry point. */
public data class IdentificationToPaywallDirections(
    public val diseaseCardEntryPoint: DiseaseCardEntryPoint,
    public val placement: String
) : NavDirections by PaywallNavAction(PaywallEntryPoint.DISEASE_IDENTIFICATION_SCREEN)
