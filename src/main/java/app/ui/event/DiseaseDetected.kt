package app.ui.event

import com.melvario.cyvato.domain.model.disease.DiseaseProfile

/** A disease was found on the photos; [profile] is the one to open. */
data class DiseaseDetected(val profile: DiseaseProfile) : CameraEvent
