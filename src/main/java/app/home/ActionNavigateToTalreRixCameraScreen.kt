/*
 * Describes one navigation action to the identification camera screen, carrying two entry-point
 * values and a placement string. The navigation component takes the destination from actionId and
 * the arguments from the Bundle built by arguments, so the Bundle keys must match the argument
 * names the destination reads. equals and hashCode use all three fields, so two instances built
 * from equal values count as the same action.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import com.melvario.cyvato.presentation.screens.talrerix.navigation.IdentificationEntryPoint
import java.io.Serializable

public class ActionNavigateToTalreRixCameraScreen(
    public val paywallEntryPoint: PaywallEntryPoint,
    public val entryPoint: IdentificationEntryPoint,
    public val placement: String
) : NavDirections {
    public override val actionId: Int = R.id.action_navigate_to_plant_identification_camera

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each entry point is stored by checking its declared type at run time, trying
            // Parcelable first and then Serializable. A type that is neither throws only when
            // arguments is read, not when the object is built. Enum types take the Serializable
            // branch because Java enums implement Serializable.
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
            result.putString("placement", this.placement)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionNavigateToTalreRixCameraScreen

        if (paywallEntryPoint != other.paywallEntryPoint) return false
        if (entryPoint != other.entryPoint) return false
        if (placement != other.placement) return false

        return true
    }

    public override fun hashCode(): Int {
        // Combines the three field hashes with the multiplier 31, in the same field order that
        // equals compares them.
        var result = paywallEntryPoint.hashCode()
        result = 31 * result + entryPoint.hashCode()
        result = 31 * result + placement.hashCode()
        return result
    }

    public override fun toString(): String =
        "ActionNavigateToTalreRixCameraScreen(paywallEntryPoint=$paywallEntryPoint, entryPoint=$entryPoint, placement=$placement)"
}
