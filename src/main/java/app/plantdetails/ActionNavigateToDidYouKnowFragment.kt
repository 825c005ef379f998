/*
 * Builds the navigation action from the plant details screen to the did-you-know screen, carrying
 * one PlantInsight under the "info" key.
 */
package app.plantdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.plant.insights.PlantInsight
import java.io.Serializable

data class ActionNavigateToDidYouKnowFragment(
    val info: PlantInsight,
) : NavDirections {
    override val actionId: Int = R.id.action_plantDetailsScreen_to_didYouKnowFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read of arguments.
            val result = Bundle()
            // The branch is chosen from PlantInsight's declared class, not the instance.
            // Parcelable wins if both apply, then Serializable; otherwise reading arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(PlantInsight::class.java)) {
                result.putParcelable("info", this.info as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PlantInsight::class.java)) {
                result.putSerializable("info", this.info as Serializable)
            } else {
                throw UnsupportedOperationException(PlantInsight::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
