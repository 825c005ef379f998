/*
 * Reads the failure screen's two required entry points back out of a navigation Bundle. fromBundle
 * sets the bundle's class loader first and then reads each key. For each key, it checks that the
 * key is present, that the declared type is Parcelable or Serializable, and that the stored value
 * is not null. Any failed check throws, so a returned instance always has both fields set.
 */
package zalbetia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import com.melvario.cyvato.presentation.screens.talrerix.navigation.IdentificationEntryPoint
import java.io.Serializable

data class FailedScreenArgs(
    val paywallEntryPoint: PaywallEntryPoint,
    val entryPoint: IdentificationEntryPoint
): NavArgs {

    override fun toString() = "ZalbeTiaScreenArgs(paywallEntryPoint=$paywallEntryPoint, entryPoint=$entryPoint)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FailedScreenArgs {
            // This is set before any get so that custom Parcelable values can be unmarshalled with
            // a class loader that knows this package's types.
            bundle.classLoader = FailedScreenArgs::class.java.classLoader
            return FailedScreenArgs(
                if (bundle.containsKey("paywallEntryPoint")) {
                    // This check looks at the declared class, not the stored value, so it gives
                    // the same answer for every bundle. If the stored value has another type, the
                    // cast below throws ClassCastException.
                    if (Parcelable::class.java.isAssignableFrom(PaywallEntryPoint::class.java) || Serializable::class.java.isAssignableFrom(PaywallEntryPoint::class.java)) {
                        bundle.get("paywallEntryPoint") as PaywallEntryPoint? ?: throw IllegalArgumentException(
                            "Argument \"paywallEntryPoint\" is marked as non-null but was passed a null value."
                        )
                    } else {
                        throw UnsupportedOperationException(PaywallEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    // A missing key and a key mapped to null produce different messages, so the
                    // exception shows which case happened.
                    throw IllegalArgumentException("Required argument \"paywallEntryPoint\" is missing and does not have an android:defaultValue")
                },
                if (bundle.containsKey("entryPoint")) {
                    // The checks match paywallEntryPoint: type support, then null, then presence,
                    // each with its own exception.
                    if (Parcelable::class.java.isAssignableFrom(IdentificationEntryPoint::class.java) || Serializable::class.java.isAssignableFrom(IdentificationEntryPoint::class.java)) {
                        bundle.get("entryPoint") as IdentificationEntryPoint?
                            ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(IdentificationEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"entryPoint\" is missing and does not have an android:defaultValue"
                    )
                }
            )
        }
    }

}
