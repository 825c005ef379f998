/*
 * Ties event collection to the fragment's view lifecycle. It binds the holder first, then uses
 * repeatOnLifecycle to start HomeEventsCollector each time the view lifecycle reaches the given
 * state and cancel it when the lifecycle falls below that state.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.host.FragmentState
import com.melvario.cyvato.presentation.screens.home.HomeFragment

class HomeEventsLifecycleCollector(
    private val lifecycleOwnerState: FragmentState,
    private val lifecycle: Lifecycle.State,
    private val fragment: HomeFragment,
) {
    suspend fun collect() {
        val viewLifecycleHolder = lifecycleOwnerState.viewLifecycleHolder()
        viewLifecycleHolder.bind()
        viewLifecycleHolder.viewLifecycle.repeatOnLifecycle(lifecycle) {
            HomeEventsCollector(fragment).collect(this)
        }
    }
}
