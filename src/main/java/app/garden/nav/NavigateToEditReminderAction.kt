/*
 * Carries a plant and one of its reminders as navigation arguments to the edit reminder screen.
 * The arguments getter packs both into a fresh Bundle on each read, choosing Parcelable or
 * Serializable by checking each class at runtime. equals, hashCode and toString compare and print
 * the two fields.
 */
package app.garden.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder
import java.io.Serializable

class NavigateToEditReminderAction(
  public val plant: QuaroZoPlant,
  public val quaroZoPlantReminder: QuaroZoPlantReminder,
) : NavDirections {
  public override val actionId: Int get() = R.id.action_navigate_to_edit_reminder_screen

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle get() {
    val result = Bundle()
    // Parcelable is tried first, so a class implementing both is stored with putParcelable. The
    // keys "plant" and "user_garden_plant_reminder" must match the destination's argument names.
    if (Parcelable::class.java.isAssignableFrom(QuaroZoPlant::class.java)) {
      result.putParcelable("plant", this.plant as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QuaroZoPlant::class.java)) {
      result.putSerializable("plant", this.plant as Serializable)
    } else {
      // The exception is thrown when arguments is read, typically during navigate, not when the
      // action is built.
      throw UnsupportedOperationException(QuaroZoPlant::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(QuaroZoPlantReminder::class.java)) {
      result.putParcelable("user_garden_plant_reminder",
          this.quaroZoPlantReminder as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QuaroZoPlantReminder::class.java)) {
      result.putSerializable("user_garden_plant_reminder",
          this.quaroZoPlantReminder as Serializable)
    } else {
      throw UnsupportedOperationException(QuaroZoPlantReminder::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Equality is by value of both fields, so two actions built from an equal plant and reminder
    // are interchangeable.
    if (other == null || other !is NavigateToEditReminderAction) return false
    if (plant != other.plant) return false
    if (quaroZoPlantReminder != other.quaroZoPlantReminder) return false
    return true
  }

  /**
   * Both fields feed the hash, matching equals: 31 * plant.hashCode() +
   * quaroZoPlantReminder.hashCode().
   */
  public override fun hashCode(): Int {
    var result = plant.hashCode()
    result = 31 * result + quaroZoPlantReminder.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionNavigateToEditReminderScreen(plant=" + plant + ", quaroZoPlantReminder=" +
        quaroZoPlantReminder + ")"
  }
}
