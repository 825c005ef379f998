/*
 * Packages a disease profile and an entry point as arguments for the navigation action to the
 * GarriVio screen. The Bundle is assembled each time arguments is read, profile first and entry
 * point second. Reading it fails with UnsupportedOperationException if either declared type can be
 * stored neither as Parcelable nor as Serializable. equals, hashCode and toString all cover both
 * properties.
 */
package app.identification3

import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint
import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

public data class GarriVioAction(
    public val diseaseProfile: DiseaseProfile,
    public val diseaseCardEntryPoint: DiseaseCardEntryPoint
) : NavDirections {
    override public val actionId: Int = R.id.action_navigate_to_garriVioFragment

    override public val arguments: Bundle
        get() {
            val result = Bundle()
            // The profile is stored under "disease_profile", with an underscore, while the entry
            // point uses the camel-case key "diseaseCardEntryPoint". The receiving side must read
            // these exact names.
            if (Parcelable::class.java.isAssignableFrom(DiseaseProfile::class.java)) {
                result.putParcelable("disease_profile", diseaseProfile as Parcelable)
            }
 else if (Serializable::class.java.isAssignableFrom(DiseaseProfile::class.java)) {
                result.putSerializable("disease_profile", diseaseProfile as Serializable)
            }
 else {
                throw
                        UnsupportedOperationException("${DiseaseProfile::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // The profile is handled first, so a profile type that cannot be stored throws before
            // the entry point is examined.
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
            return result
        }

    public override fun hashCode(): Int {
        var result = diseaseProfile.hashCode()
        // Example: a profile hash of 1 and an entry point hash of 4 give 31 * 1 + 4 = 35. Swapping
        // the order of the properties would change the result.
        result = 31 * result + diseaseCardEntryPoint.hashCode()
        return result
    }

    public override fun toString(): String = buildString {
        append("ActionNavigateToGarriVioFragment")
        append("(")
        append("diseaseProfile=")
        append(diseaseProfile)
        append(", ")
        append("diseaseCardEntryPoint=")
        append(diseaseCardEntryPoint)
        append(")")
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarriVioAction) return false
        if (diseaseProfile != other.diseaseProfile) return false
        if (diseaseCardEntryPoint != other.diseaseCardEntryPoint) return false
        return true
    }
}
