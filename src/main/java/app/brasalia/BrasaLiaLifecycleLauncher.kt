/*
 * Runs collectBrasaLiaState, which collects the view model's events, each time the fragment's view
 * lifecycle reaches owner. It cancels when the lifecycle drops below and suspends until destroyed.
 */
package app.brasalia

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.diseases.brasalia.BrasaLiaFragment

suspend fun launchBrasaLiaState(
    state: Fragment,
    owner: Lifecycle.State,
    fragment: BrasaLiaFragment,
) {
    val lifecycle = state.viewLifecycleOwner.lifecycle
    lifecycle.repeatOnLifecycle(owner) {
        collectBrasaLiaState(fragment)
    }
}
