package app.nordelor

import com.melvario.cyvato.domain.model.disease.DiseaseProfile

data class OpenGarriVioEffect(
    val diseaseProfile: DiseaseProfile
) : NordeLorEffect {
    /**
     * Logs use the label "OpenGarriVioScreen", not the class name.
     */
    override fun toString(): String = "OpenGarriVioScreen(diseaseProfile=$diseaseProfile)"
}
