/*
 * Ties tooltip collection to the fragment's view lifecycle. It binds the holder, then uses
 * repeatOnLifecycle to start HomeTooltipCollector each time the given state is reached and cancel
 * it when the lifecycle drops below it.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.host.FragmentState
import com.melvario.cyvato.presentation.screens.home.HomeFragment

class HomeTooltipLifecycleCollector(
    private val lifecycleOwnerState: FragmentState,
    private val lifecycle: Lifecycle.State,
    private val fragment: HomeFragment,
) {
    suspend fun collect() {
        val viewLifecycleHolder = lifecycleOwnerState.viewLifecycleHolder()
        viewLifecycleHolder.bind()
        viewLifecycleHolder.viewLifecycle.repeatOnLifecycle(lifecycle) {
            HomeTooltipCollector(fragment).collect(this)
        }
    }
}
