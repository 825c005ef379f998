/*
 * Builds the navigation action from the plant details screen to the reminder screen, carrying one
 * QuaroZoPlant under the "plant" key.
 */
package app.plantdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import java.io.Serializable

data class ActionNavigateToNewReminderFragment(
    val plant: QuaroZoPlant,
) : NavDirections {
    override val actionId: Int = R.id.action_plantDetailsScreen_to_reminderFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read of arguments.
            val result = Bundle()
            // The branch is chosen from QuaroZoPlant's declared class, not the instance.
            // Parcelable wins if both apply, then Serializable; otherwise reading arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(QuaroZoPlant::class.java)) {
                result.putParcelable("plant", this.plant as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QuaroZoPlant::class.java)) {
                result.putSerializable("plant", this.plant as Serializable)
            } else {
                throw UnsupportedOperationException(QuaroZoPlant::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
