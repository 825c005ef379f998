/*
 * Navigation direction that packs a Photo, two entry points and a placement string into arguments
 * for R.id.action_navigate_to_plant_identification_fragment. The arguments getter builds a new
 * Bundle on each read. For each argument it picks putParcelable or putSerializable by a reflection
 * check on the declared type, and it throws if neither applies. equals and hashCode cover all four
 * properties, so two directions with equal arguments compare equal.
 */
package app.identification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.image.Photo
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import com.melvario.cyvato.presentation.screens.talrerix.navigation.IdentificationEntryPoint
import java.io.Serializable

class TalreRixNavAction(
    val photoItem: Photo,
    val paywallEntryPoint: PaywallEntryPoint,
    val entryPoint: IdentificationEntryPoint,
    val placement: String
) : NavDirections {
  public override val actionId: Int = R.id.action_navigate_to_plant_identification_fragment

  /**
   * A custom getter with no backing field, so every read builds a new Bundle from the current
   * properties.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check uses the declared class, not the runtime instance, so the same branch is taken
      // on every call; Parcelable is tried first when a type implements both.
      if (Parcelable::class.java.isAssignableFrom(Photo::class.java)) {
        result.putParcelable("photoItem", this.photoItem)
      } else if (Serializable::class.java.isAssignableFrom(Photo::class.java)) {
        result.putSerializable("photoItem", this.photoItem as Serializable)
      } else {
        // Reached only when Photo implements neither interface; the exception is thrown when
        // arguments is read, not when the object is built.
        throw UnsupportedOperationException(Photo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(PaywallEntryPoint::class.java)) {
        result.putParcelable("paywallEntryPoint", this.paywallEntryPoint as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaywallEntryPoint::class.java)) {
        result.putSerializable("paywallEntryPoint", this.paywallEntryPoint as Serializable)
      } else {
        throw UnsupportedOperationException(PaywallEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(IdentificationEntryPoint::class.java)) {
        result.putParcelable("entryPoint", this.entryPoint as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(IdentificationEntryPoint::class.java)) {
        result.putSerializable("entryPoint", this.entryPoint as Serializable)
      } else {
        throw UnsupportedOperationException(IdentificationEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // placement is a non-null String and goes in without a type check.
      result.putString("placement", this.placement)
      return result
    }

  /**
   * Combines the four hashes in property order with the usual multiplier 31; it has to stay in
   * step with equals so that equal directions hash alike.
   */
  public override fun hashCode(): Int {
    var result = photoItem.hashCode()
    result = 31 * result + paywallEntryPoint.hashCode()
    result = 31 * result + entryPoint.hashCode()
    result = 31 * result + placement.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact classes means an instance of a subclass never equals this one, even with the
    // same properties.
    if (other == null || other::class.java != this::class.java) return false
    if (photoItem != (other as TalreRixNavAction).photoItem) return false
    if (paywallEntryPoint != other.paywallEntryPoint) return false
    if (entryPoint != other.entryPoint) return false
    if (placement != other.placement) return false
    return true
  }

  /**
   * Prints under the label ActionNavigateToTalreRixFragment, not this class name.
   */
  public override fun toString(): String = "ActionNavigateToTalreRixFragment(photoItem=" +
      "$photoItem, paywallEntryPoint=$paywallEntryPoint, entryPoint=$entryPoint, placement=" +
      "$placement)"
}
