/*
 * Navigation from the diagnose screen to the identification camera. Each read of arguments builds
 * a fresh bundle holding the entry point and a fixed placement label. The entry point is stored as
 * Parcelable or Serializable, chosen by its declared class. Equality and hashing combine both
 * fields.
 */
package app.brasalia

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint
import java.io.Serializable

class ActionNavigateToDiseaseIdentificationCamera(
    val diseaseCardEntryPoint: DiseaseCardEntryPoint
) : NavDirections {
    override val actionId: Int = R.id.action_diagnoseFragment_to_diseaseIdentificationCameraFragment
    /**
     * Fixed to "Diagnose tab", the same label the view model logs on the identification tap, so
     * every instance sends it.
     */
    val placement: kotlin.String = "Diagnose tab"

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the instance, so the same branch is taken on
            // every call. Enums reach the Serializable branch because Java enums are Serializable.
            // Any other type throws only when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(DiseaseCardEntryPoint::class.java)) {
                result.putParcelable("diseaseCardEntryPoint", this.diseaseCardEntryPoint as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(DiseaseCardEntryPoint::class.java)) {
                result.putSerializable("diseaseCardEntryPoint",
                        this.diseaseCardEntryPoint as Serializable)
            } else {
                throw UnsupportedOperationException("${DiseaseCardEntryPoint::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("placement", this.placement)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToDiseaseIdentificationCamera) return false
        if (diseaseCardEntryPoint != other.diseaseCardEntryPoint) return false
        if (placement != other.placement) return false
        return true
    }

    override fun hashCode(): Int {
        var result = diseaseCardEntryPoint.hashCode()
        result = 31 * result + placement.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigateToDiseaseIdentificationCameraFragment(diseaseCardEntryPoint=$diseaseCardEntryPoint, placement=$placement)"
    }
}
