/*
 * Runs dispatchMain for the fragment each time the owner's view lifecycle reaches minActiveState,
 * and cancels that run when the lifecycle drops below it.
 */
package app.identification3

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.melvario.cyvato.presentation.screens.diseases.identification.identification.IdentificationFragment

suspend fun repeatContext(
    owner: Fragment,
    minActiveState: Lifecycle.State,
    fragment: IdentificationFragment
) {
    // The view lifecycle is used rather than the fragment's, so each run is tied to a single view
    // instance.
    val lifecycle = owner.viewLifecycleOwner.lifecycle
    lifecycle.repeatOnLifecycle(minActiveState) { dispatchMain(fragment) }
}
