/*
 * Describes the navigation action from plant details to the did-you-know screen, and it carries
 * one PlantInsight. The navigation library reads actionId and arguments. Each read of arguments
 * builds a new Bundle, and equality and hashing depend on info alone.
 */
package app.plantdetails2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.plant.insights.PlantInsight
import java.io.Serializable

class ActionNavigateToDidYouKnowFragment(val info: PlantInsight) : NavDirections {
    override val actionId: Int
        get() = R.id.action_plantDetailsFragment_to_didYouKnowFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class PlantInsight, not on the runtime object, so every
            // instance takes the same branch. When both interfaces apply, the Parcelable branch
            // wins because it is tested first.
            if (Parcelable::class.java.isAssignableFrom(PlantInsight::class.java)) {
                result.putParcelable("info", this.info as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PlantInsight::class.java)) {
                result.putSerializable("info", this.info as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PlantInsight::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToDidYouKnowFragment) return false

        if (this.info != other.info) return false
        return true
    }

    override fun hashCode(): Int {
        return info.hashCode()
    }

    override fun toString(): String {
        return "ActionNavigateToDidYouKnowFragment(info=$info)"
    }
}
