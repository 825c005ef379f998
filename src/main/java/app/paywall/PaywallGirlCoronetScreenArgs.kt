/*
 * Navigation arguments for the paywall screen, carrying the entry point it was opened from.
 * fromBundle reads that entry point from the paywallEntryPoint key and throws instead of returning
 * a partial object.
 */
package app.paywall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import java.io.Serializable

data class PaywallGirlCoronetScreenArgs(
    val entryPoint: PaywallEntryPoint,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaywallGirlCoronetScreenArgs {
            // The class loader is set first so that Parcelable or Serializable values of this
            // app's classes can be unmarshalled when they are read.
            bundle.setClassLoader(PaywallGirlCoronetScreenArgs::class.java.classLoader)
            if (!bundle.containsKey("paywallEntryPoint")) {
                throw IllegalArgumentException(
                    "Required argument \"paywallEntryPoint\" is missing and does not have an android:defaultValue",
                )
            }
            // Guards the cast below: the entry point type must be Parcelable or Serializable
            // (enums are Serializable) for a Bundle to carry it.
            if (!Parcelable::class.java.isAssignableFrom(PaywallEntryPoint::class.java) &&
                !Serializable::class.java.isAssignableFrom(PaywallEntryPoint::class.java)
            ) {
                throw UnsupportedOperationException(
                    PaywallEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // A key that is present but holds null passes the containsKey check and is rejected
            // here, because the field is non-null.
            val paywallEntryPoint = bundle.get("paywallEntryPoint") as PaywallEntryPoint?
                ?: throw IllegalArgumentException(
                    "Argument \"paywallEntryPoint\" is marked as non-null but was passed a null value.",
                )
            return PaywallGirlCoronetScreenArgs(paywallEntryPoint)
        }
    }
}
