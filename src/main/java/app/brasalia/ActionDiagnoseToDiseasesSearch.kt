/*
 * Navigation from the diagnose screen to disease search, carrying an optional array of disease
 * profiles under the key "disease_profile". Equality, hash and text all use the array's contents.
 */
package app.brasalia

import androidx.navigation.NavDirections
import android.os.Bundle
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import java.util.Arrays

class ActionDiagnoseToDiseasesSearch(
    val diseaseProfiles: Array<DiseaseProfile>?
) : NavDirections {
    override val actionId: Int = R.id.action_diagnoseFragment_to_diseasesSearchFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelableArray("disease_profile", this.diseaseProfiles)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionDiagnoseToDiseasesSearch) return false
        // Compares element by element, so separate arrays holding equal profiles match, and two
        // null arrays match. Arrays.hashCode agrees with this and gives 0 for null.
        if (!diseaseProfiles.contentEquals(other.diseaseProfiles)) return false
        return true
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(diseaseProfiles)
    }

    override fun toString(): String {
        return "ActionDiagnoseFragmentToDiseasesSearchFragment(diseaseProfile=${Arrays.toString(diseaseProfiles)})"
    }
}
