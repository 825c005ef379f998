/*
 * Describes the navigation action from plant details to the new-reminder screen, and it carries
 * one QuaroZoPlant under the key "plant". The navigation library reads actionId and arguments, and
 * every access to arguments builds a fresh Bundle.
 */
package app.plantdetails2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import java.io.Serializable

class ActionNavigateToNewReminderFragment(val plant: QuaroZoPlant) : NavDirections {
    override val actionId: Int
        get() = R.id.action_plantDetailsFragment_to_newReminderFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(QuaroZoPlant::class.java)) {
                result.putParcelable("plant", this.plant as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QuaroZoPlant::class.java)) {
                result.putSerializable("plant", this.plant as Serializable)
            } else {
                throw UnsupportedOperationException(
                    QuaroZoPlant::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }

    /**
     * Two actions are equal when their plants are equal, which matches hashCode below. Two
     * instances built from equal plants therefore count as the same navigation.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToNewReminderFragment) return false

        if (this.plant != other.plant) return false
        return true
    }

    override fun hashCode(): Int {
        return plant.hashCode()
    }

    override fun toString(): String {
        return "ActionNavigateToNewReminderFragment(plant=$plant)"
    }
}
