/*
 * Collects the identification fragment's effects while its view lifecycle is at least the given
 * state, cancelling when it drops below that state.
 */
package app.identification3

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.diseases.identification.identification.IdentificationFragment

class IdentificationObserver (
    private val viewModel: Fragment,
    private val state: Lifecycle.State,
    private val fragment: IdentificationFragment
) {

    suspend fun observe() {
        // Suspends until this view lifecycle is destroyed, so collection ends along with the
        // fragment's view.
        viewModel.viewLifecycleOwner.lifecycle.apply {
            // Restarts collection each time the view lifecycle reaches the given state
            repeatOnLifecycle(state) {
                IdentificationCollector(fragment).collect(this)
            }
        }
    }
}
