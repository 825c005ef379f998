package app.identification3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.diseases.identification.identification.IdentificationFragment

class IdentificationObserver (
    private val viewModel: FragmentState,
    private val state: Lifecycle.State,
    private val fragment: IdentificationFragment
) {

    /**
     * Suspends until the lifecycle is destroyed, since repeatOnLifecycle only returns then.
     */
    suspend fun observe() {
        viewModel.viewLifecycleOwner().apply {
            // Runs once, before any collection starts.
            initialize()
            // Restarts collection each time the view lifecycle reaches the given state
            lifecycleRegistry.repeatOnLifecycle(state) {
                IdentificationCollector(fragment).collect(this)
            }
        }
    }
}
