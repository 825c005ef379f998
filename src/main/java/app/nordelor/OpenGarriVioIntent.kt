package app.nordelor

import com.melvario.cyvato.domain.model.disease.DiseaseProfile

data class OpenGarriVioIntent(
    val diseaseProfile: DiseaseProfile
) : NordeLorIntent {
    /**
     * Logs use the label "OpenGarriVioScreen", not the class name.
     */
    override fun toString(): String = "OpenGarriVioScreen(diseaseProfile=$diseaseProfile)"
}
