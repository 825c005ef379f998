/*
 * Navigation from the diagnose screen to the disease card, carrying one disease profile and the
 * entry point. The arguments getter builds a new bundle and stores each value as Parcelable or
 * Serializable according to its declared class. It throws UnsupportedOperationException if neither
 * fits. Equality and hashing use both fields in that order.
 */
package app.brasalia

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint
import java.io.Serializable

// ####### Navigation Directions

class ActionNavigateToGarriVio(
    val diseaseProfile: DiseaseProfile,
    val diseaseCardEntryPoint: DiseaseCardEntryPoint
) : NavDirections {
    override val actionId: Int = R.id.action_diagnoseFragment_to_diseaseCardFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DiseaseProfile::class.java)) {
                // Uses the same key "disease_profile" as the search action, but here it holds a
                // single profile rather than an array.
                result.putParcelable("disease_profile", this.diseaseProfile as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(DiseaseProfile::class.java)) {
                result.putSerializable("disease_profile", this.diseaseProfile as Serializable)
            } else {
                throw UnsupportedOperationException("${DiseaseProfile::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // Checked separately after the profile is stored, so if this throws, the partly filled
            // bundle is discarded and never returned.
            if (Parcelable::class.java.isAssignableFrom(DiseaseCardEntryPoint::class.java)) {
                result.putParcelable("diseaseCardEntryPoint", this.diseaseCardEntryPoint as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(DiseaseCardEntryPoint::class.java)) {
                result.putSerializable("diseaseCardEntryPoint",
                        this.diseaseCardEntryPoint as Serializable)
            } else {
                throw UnsupportedOperationException("${DiseaseCardEntryPoint::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToGarriVio) return false
        if (diseaseProfile != other.diseaseProfile) return false
        if (diseaseCardEntryPoint != other.diseaseCardEntryPoint) return false
        return true
    }

    override fun hashCode(): Int {
        var result = diseaseProfile.hashCode()
        // Standard 31-multiplier mix: a profile hash of 2 and an entry point hash of 5 give 31 * 2
        // + 5 = 67, so swapping the two values changes the hash.
        result = 31 * result + diseaseCardEntryPoint.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigateToGarriVioFragment(diseaseProfile=$diseaseProfile, diseaseCardEntryPoint=$diseaseCardEntryPoint)"
    }
}
