/*
 * Restarts state collection each time the owner's view lifecycle reaches minActiveState, and
 * cancels it when the lifecycle falls below that state.
 */
package app.identification3

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.melvario.cyvato.presentation.screens.diseases.identification.identification.IdentificationFragment

suspend fun repeatStates(
    owner: Fragment,
    minActiveState: Lifecycle.State,
    fragment: IdentificationFragment
) {
    // This reads viewLifecycleOwner, which throws if the fragment has no view yet.
    val lifecycle = owner.viewLifecycleOwner.lifecycle
    lifecycle.repeatOnLifecycle(minActiveState) { collectStates(fragment) }
}
