/*
 * Restarts collectResults each time the view lifecycle of state reaches the given state, cancels
 * it when that lifecycle drops below, and suspends until the lifecycle is destroyed.
 */
package app.talrerix

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.talrerix.identification.TalreRixFragment

suspend fun observeState(
    state: Fragment,
    lifecycle: Lifecycle.State,
    fragment: TalreRixFragment,
) {
    // Reading viewLifecycleOwner before the fragment's view exists throws IllegalStateException.
    state.viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycle) {
        collectResults(fragment)
    }
}
