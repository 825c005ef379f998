/*
 * Describes a navigation to the action R.id.action_navigate_to_disease_details, carrying a disease
 * profile and the entry point it was opened from. Each time the arguments getter is read, it
 * builds a new Bundle. Each value goes in as Parcelable if its declared type implements that,
 * otherwise as Serializable, otherwise the getter throws.
 */
package app.nordelor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint
import java.io.Serializable

data class ActionNavigateToGarriVio(
    public val diseaseProfile: DiseaseProfile,
    public val diseaseCardEntryPoint: DiseaseCardEntryPoint
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_navigate_to_disease_details

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both is stored with
            // putParcelable. The check is made on the declared class rather than the runtime
            // object, so every instance takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(DiseaseProfile::class.java)) {
                result.putParcelable("disease_profile", this.diseaseProfile as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DiseaseProfile::class.java)) {
                result.putSerializable("disease_profile", this.diseaseProfile as Serializable)
            } else {
                throw UnsupportedOperationException(DiseaseProfile::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(DiseaseCardEntryPoint::class.java)) {
                // This key is camel case while the profile key is snake case, so the receiving
                // screen must read exactly "diseaseCardEntryPoint".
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

    /**
     * Logs use the label "ActionNavigateToGarriVioFragment", not the class name.
     */
    override fun toString(): String =
        "ActionNavigateToGarriVioFragment(diseaseProfile=$diseaseProfile, diseaseCardEntryPoint=$diseaseCardEntryPoint)"
}
