/*
 * Carries the two arguments for the navigation action to the disease camera screen and turns them
 * into a Bundle when the navigation component reads arguments. Equality, hashing and the text form
 * all use both properties, so two actions with the same entry point and placement compare equal.
 */
package app.identification3

import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint
import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

public data class DiseaseCameraAction(
    public val diseaseCardEntryPoint: DiseaseCardEntryPoint,
    public val placement: String
) : NavDirections {
    override public val actionId: Int = R.id.action_navigate_to_diseaseCameraFragment

    /**
     * A new Bundle is built on every read. The entry point goes under "diseaseCardEntryPoint" and
     * the placement under "placement", and the destination must read these exact keys.
     */
    override public val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends on the declared type, not on the value, so every call takes the
            // same branch. A type that is neither Parcelable nor Serializable makes every read
            // throw.
            if (Parcelable::class.java.isAssignableFrom(DiseaseCardEntryPoint::class.java)) {
                result.putParcelable("diseaseCardEntryPoint", diseaseCardEntryPoint as Parcelable)
            }
 else if (Serializable::class.java.isAssignableFrom(DiseaseCardEntryPoint::class.java)) {
                result.putSerializable("diseaseCardEntryPoint", diseaseCardEntryPoint as
                        Serializable)
            }
 else {
                throw
                        UnsupportedOperationException("${DiseaseCardEntryPoint::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("placement", this.placement)
            return result
        }

    public override fun hashCode(): Int {
        var result = diseaseCardEntryPoint.hashCode()
        // Example: an entry point hash of 2 and a placement hash of 5 give 31 * 2 + 5 = 67.
        result = 31 * result + placement.hashCode()
        return result
    }

    public override fun toString(): String = buildString {
        append("ActionNavigateToDiseaseCameraFragment")
        append("(")
        append("diseaseCardEntryPoint=")
        append(diseaseCardEntryPoint)
        append(", ")
        append("placement=")
        append(placement)
        append(")")
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiseaseCameraAction) return false
        if (diseaseCardEntryPoint != other.diseaseCardEntryPoint) return false
        if (placement != other.placement) return false
        return true
    }
}
