/*
 * Builds the navigation request to the disease identification camera destination, packing an entry
 * point and a fixed placement label into the argument Bundle that the Navigation component reads
 * when the action is navigated. Equality, hashing and the string form all cover both values, so
 * two actions with equal entry points compare equal.
 */
package app.tordevel

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint
import java.io.Serializable

public class NavigateToDiseaseIdentificationCameraAction(
    public val diseaseCardEntryPoint: DiseaseCardEntryPoint
) : NavDirections {
    /**
     * Always the same label; it matches the placement sent with the identification tap analytics
     * event in TordeVelViewModel.
     */
    public val placement: String = "Diagnose history"

    public override val actionId: Int = R.id.action_navigate_to_disease_identification_camera_fragment

    public override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The entry point is stored under the key diseaseCardEntryPoint, trying Parcelable
            // before Serializable; if its type is neither, every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(DiseaseCardEntryPoint::class.java)) {
                result.putParcelable("diseaseCardEntryPoint",
                    this.diseaseCardEntryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DiseaseCardEntryPoint::class.java)) {
                result.putSerializable("diseaseCardEntryPoint",
                    this.diseaseCardEntryPoint as Serializable)
            } else {
                throw UnsupportedOperationException(DiseaseCardEntryPoint::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("placement", this.placement)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToDiseaseIdentificationCameraAction) return false
        if (diseaseCardEntryPoint != other.diseaseCardEntryPoint) return false
        if (placement != other.placement) return false
        return true
    }

    public override fun hashCode(): Int {
        // Combines the two field hashes as 31 times the entry point hash plus the placement hash,
        // which keeps it consistent with equals.
        var result = diseaseCardEntryPoint.hashCode()
        result = 31 * result + placement.hashCode()
        return result
    }

    public override fun toString(): String =
        "ActionNavigateToDiseaseIdentificationCameraFragment(diseaseCardEntryPoint=${diseaseCardEntryPoint}, placement=${placement})"
}
