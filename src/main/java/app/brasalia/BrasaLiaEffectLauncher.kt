/*
 * Runs the uiState collection each time the fragment's view lifecycle reaches owner. It cancels
 * the collection when the lifecycle drops below that state and suspends until the lifecycle is
 * destroyed.
 */
package app.brasalia

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.diseases.brasalia.BrasaLiaFragment

suspend fun launchBrasaLiaEffects(
    state: Fragment,
    owner: Lifecycle.State,
    fragment: BrasaLiaFragment,
) {
    val lifecycle = state.viewLifecycleOwner.lifecycle
    lifecycle.repeatOnLifecycle(owner) {
        collectBrasaLiaEffects(fragment)
    }
}
