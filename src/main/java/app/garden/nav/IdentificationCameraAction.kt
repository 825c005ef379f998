/*
 * Describes a navigation step to the camera screen destination, carrying two entry-point values
 * and a placement string as Bundle arguments. The arguments getter decides how each entry point is
 * stored: as Parcelable if its declared class implements Parcelable, otherwise as Serializable,
 * otherwise it throws. equals, hashCode and toString use all three constructor values, so two
 * actions built with the same values compare equal.
 */
package app.garden.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import com.melvario.cyvato.presentation.screens.talrerix.navigation.IdentificationEntryPoint
import java.io.Serializable

class IdentificationCameraAction (
        val paywallEntryPoint: PaywallEntryPoint,
        val entryPoint: IdentificationEntryPoint,
        val placement: String,
) : NavDirections {
    public override val actionId: Int get() = R.id.action_navigate_to_talreRixCameraScreen

    /**
     * A new Bundle is built on every read, and the receiving side has to read the same three keys.
     */
    public override val arguments: Bundle get() {
        val result = Bundle()
        // The check looks at the declared class, not the instance, so every instance takes the
        // same branch. Parcelable is tested first, so a class implementing both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaywallEntryPoint::class.java)) {
            result.putParcelable("paywallEntryPoint", this.paywallEntryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallEntryPoint::class.java)) {
            result.putSerializable("paywallEntryPoint", this.paywallEntryPoint as Serializable)
        } else {
            // The exception is raised when arguments is read, not when the action is constructed.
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
        result.putString("placement", this.placement)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IdentificationCameraAction) return false
        if (this.paywallEntryPoint != other.paywallEntryPoint) return false
        if (this.entryPoint != other.entryPoint) return false
        if (this.placement != other.placement) return false
        return true
    }

    public override fun hashCode(): Int {
        // All three properties are non-null, so each hash is combined directly with the usual
        // multiplier of 31.
        var result = paywallEntryPoint.hashCode()
        result = 31 * result + entryPoint.hashCode()
        result = 31 * result + placement.hashCode()
        return result
    }

    public override fun toString(): String =
            "ActionNavigateToTalreRixCameraScreen(" + "paywallEntryPoint=" +
                    paywallEntryPoint + ", entryPoint=" + entryPoint + ", placement=" + placement +
                    ")"
}
