/*
 * Directions to the zalbeTiaScreen destination, carrying both entry points.
 */
package app.talrerix

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import com.melvario.cyvato.presentation.screens.talrerix.navigation.IdentificationEntryPoint

/** Directions from the plant identification to its no-results screen. */
data class DiseaseCardNavigation(
    val paywallEntryPoint: PaywallEntryPoint,
    val entryPoint: IdentificationEntryPoint
) : NavDirections {
    override val actionId: Int get() = R.id.zalbeTiaScreen

    /**
     * A new Bundle is built on each read, with both entry points stored as Serializable under
     * their property names. The destination must read them back under the same keys.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("paywallEntryPoint", paywallEntryPoint)
            putSerializable("entryPoint", entryPoint)
        }
}
