/*
 * Describes navigation from the failure screen to the camera screen, carrying both entry points
 * and a placement label. The arguments getter builds a fresh Bundle on every read. Each entry
 * point is written as Parcelable when its class implements that, otherwise as Serializable, and
 * otherwise the getter throws. The two entry point keys are the same ones
 * FailedScreenArgs.fromBundle reads.
 */
package zalbetia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import com.melvario.cyvato.presentation.screens.talrerix.navigation.IdentificationEntryPoint
import java.io.Serializable

data class FailedScreenCameraNavigationAction(
    val paywallEntryPoint: PaywallEntryPoint,
    val entryPoint: IdentificationEntryPoint,
    val placement: String
): NavDirections {

    override val actionId get() = R.id.action_navigate_from_plant_identification_failed_screen_to_plant_identification_camera_screen

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PaywallEntryPoint::class.java)) {
            result.putParcelable("paywallEntryPoint", this.paywallEntryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallEntryPoint::class.java)) {
            result.putSerializable("paywallEntryPoint", this.paywallEntryPoint)
        } else {
            throw UnsupportedOperationException(PaywallEntryPoint::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(IdentificationEntryPoint::class.java)) {
            result.putParcelable("entryPoint", this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdentificationEntryPoint::class.java)) {
            result.putSerializable("entryPoint", this.entryPoint)
        } else {
            throw UnsupportedOperationException(IdentificationEntryPoint::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // placement gets no type check. FailedScreenArgs reads only the two entry point keys, not
        // this one.
        result.putString("placement", this.placement)
        return result
    }

    override fun toString() = "ActionNavigateToTalreRixCameraScreen(paywallEntryPoint=$paywallEntryPoint, entryPoint=$entryPoint, placement=$placement)"

}
