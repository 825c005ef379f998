/*
 * Restarts the window insets observation each time the fragment's view lifecycle reaches owner. It
 * cancels the observation when the lifecycle falls below and suspends until destroyed.
 */
package app.brasalia

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.diseases.brasalia.BrasaLiaFragment

suspend fun launchBrasaLiaObserver(
    state: Fragment,
    owner: Lifecycle.State,
    fragment: BrasaLiaFragment,
) {
    val lifecycle = state.viewLifecycleOwner.lifecycle
    lifecycle.repeatOnLifecycle(owner) {
        observeBrasaLiaState(fragment)
    }
}
