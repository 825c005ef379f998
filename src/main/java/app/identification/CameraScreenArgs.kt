/*
 * Holds the camera screen's three required navigation arguments and rebuilds them from a Bundle.
 * fromBundle reads paywallEntryPoint, then entryPoint, then placement, and stops at the first
 * problem. A missing key or a null value throws IllegalArgumentException. An argument type that is
 * neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package app.identification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import com.melvario.cyvato.presentation.screens.talrerix.navigation.IdentificationEntryPoint
import java.io.Serializable

data class CameraScreenArgs(
    val paywallEntryPoint: PaywallEntryPoint,
    val entryPoint: IdentificationEntryPoint,
    val placement: String,
) : NavArgs {
    override fun toString(): String =
        "TalreRixCameraScreenArgs(paywallEntryPoint=$paywallEntryPoint, entryPoint=$entryPoint, placement=$placement)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraScreenArgs {
            // Uses this class's loader so that custom Parcelable values in the bundle can be
            // unpacked.
            bundle.classLoader = CameraScreenArgs::class.java.classLoader
            val __paywallEntryPoint: PaywallEntryPoint
            if (bundle.containsKey("paywallEntryPoint")) {
                // The test is on the declared type, not on the stored value, so it gives the same
                // answer for every bundle.
                if (Parcelable::class.java.isAssignableFrom(PaywallEntryPoint::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaywallEntryPoint::class.java)
                ) {
                    // A stored value of another type fails the cast with ClassCastException rather
                    // than the null-value message.
                    __paywallEntryPoint = bundle.get("paywallEntryPoint") as PaywallEntryPoint?
                            ?: throw IllegalArgumentException("Argument \"paywallEntryPoint\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PaywallEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paywallEntryPoint\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("entryPoint")) {
                val __entryPoint: IdentificationEntryPoint?
                if (Parcelable::class.java.isAssignableFrom(IdentificationEntryPoint::class.java) ||
                    Serializable::class.java.isAssignableFrom(IdentificationEntryPoint::class.java)
                ) {
                    __entryPoint = bundle.get("entryPoint") as IdentificationEntryPoint?
                    if (__entryPoint == null) {
                        throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(IdentificationEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Example: a bundle with both entry points but no placement key passes the first
                // two checks and ends in the exception in the else branch.
                if (bundle.containsKey("placement")) {
                    val placement: String?
                    placement = bundle.getString("placement")
                    // Bundle.getString also returns null when the stored value is not a String, so
                    // a wrong type lands here too.
                    if (placement == null) {
                        throw IllegalArgumentException("Argument \"placement\" is marked as non-null but was passed a null value.")
                    }
                    return CameraScreenArgs(__paywallEntryPoint, __entryPoint, placement)
                } else {
                    throw IllegalArgumentException("Required argument \"placement\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
