/*
 * Describes navigation to the paywall screen through a global action, carrying one
 * PaywallEntryPoint that the destination reads from the argument Bundle under the key
 * "paywallEntryPoint". The arguments getter runs on each access, so each read builds a new Bundle.
 */
package app.paywall.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import java.io.Serializable

data class PaywallNavAction(
    val paywallEntryPoint: PaywallEntryPoint
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_global_to_paywallGirlCoronetScreen

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is chosen from the declared class, not the instance, so every call takes
            // the same path; an enum type lands in the Serializable branch because Kotlin enums
            // are Serializable.
            if (Parcelable::class.java.isAssignableFrom(PaywallEntryPoint::class.java)) {
                result.putParcelable("paywallEntryPoint", paywallEntryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaywallEntryPoint::class.java)) {
                result.putSerializable("paywallEntryPoint", paywallEntryPoint as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PaywallEntryPoint::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionGlobalToPaywallGirlCoronetScreen(paywallEntryPoint=$paywallEntryPoint)"
}
