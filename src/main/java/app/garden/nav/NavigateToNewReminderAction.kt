/*
 * Carries one plant as the only navigation argument to the new reminder screen. The plant is
 * packed into a fresh Bundle under "plant" on each read of arguments, and actions are compared by
 * that plant alone.
 */
package app.garden.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import java.io.Serializable

class NavigateToNewReminderAction(
  public val plant: QuaroZoPlant,
) : NavDirections {
  public override val actionId: Int get() = R.id.action_navigate_to_new_reminder_fragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle get() {
    val result = Bundle()
    // Parcelable wins over Serializable when both apply. A plant class with neither makes reading
    // arguments throw.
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

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is NavigateToNewReminderAction) return false
    if (plant != other.plant) return false
    return true
  }

  /**
   * The hash is just the plant's hash, matching equals, which compares only plant.
   */
  public override fun hashCode(): Int {
    var result = plant.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionNavigateToNewReminderFragment(plant=" + plant + ")"
  }
}
