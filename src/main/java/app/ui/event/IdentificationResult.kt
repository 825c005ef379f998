package app.ui.event

import com.melvario.cyvato.domain.model.disease.DiseaseIdentificationResponse

/** A finished identification, kept so that a repeated run reuses it. */
data class IdentificationResult(val diseases: DiseaseIdentificationResponse)
