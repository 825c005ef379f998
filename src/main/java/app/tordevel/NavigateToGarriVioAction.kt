/*
 * Builds the navigation request to the disease details destination, carrying a disease profile and
 * an entry point as Bundle arguments. The arguments getter writes each value under its own key, so
 * the receiving destination must read disease_profile and diseaseCardEntryPoint by those exact
 * strings. Equality and hashing use both values, in the same order as the constructor.
 */
package app.tordevel

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint
import java.io.Serializable

public class NavigateToGarriVioAction(
    public val diseaseProfile: DiseaseProfile,
    public val diseaseCardEntryPoint: DiseaseCardEntryPoint
) : NavDirections {
    public override val actionId: Int = R.id.action_navigate_to_disease_details_fragment

    public override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The type checks run on the declared classes, not on the runtime objects, so every
            // instance takes the same branch; Parcelable wins when a class implements both.
            if (Parcelable::class.java.isAssignableFrom(DiseaseProfile::class.java)) {
                result.putParcelable("disease_profile", this.diseaseProfile as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DiseaseProfile::class.java)) {
                result.putSerializable("disease_profile", this.diseaseProfile as Serializable)
            } else {
                throw UnsupportedOperationException(DiseaseProfile::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // This runs only after the profile has been stored, so an unsupported entry point type
            // throws after partial work on a Bundle that is then discarded.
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
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToGarriVioAction) return false
        if (diseaseProfile != other.diseaseProfile) return false
        if (diseaseCardEntryPoint != other.diseaseCardEntryPoint) return false
        return true
    }

    public override fun hashCode(): Int {
        // For profile hash p and entry point hash e the result is 31 * p + e, with Int overflow
        // wrapping around.
        var result = diseaseProfile.hashCode()
        result = 31 * result + diseaseCardEntryPoint.hashCode()
        return result
    }

    public override fun toString(): String =
        "ActionNavigateToGarriVioFragment(diseaseProfile=${diseaseProfile}, diseaseCardEntryPoint=${diseaseCardEntryPoint})"
}
