/*
 * Ties inset observation to the fragment's view lifecycle. It binds the holder, then uses
 * repeatOnLifecycle to restart HomeInsetsCollector with the same topMarginOffset each time the
 * given state is reached and cancel it when the lifecycle drops below it.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.host.FragmentState
import com.melvario.cyvato.presentation.screens.home.HomeFragment

class HomeInsetsLifecycleCollector(
    private val lifecycleOwnerState: FragmentState,
    private val lifecycle: Lifecycle.State,
    private val fragment: HomeFragment,
    private val topMarginOffset: Int,
) {
    suspend fun collect() {
        val viewLifecycleHolder = lifecycleOwnerState.viewLifecycleHolder()
        viewLifecycleHolder.bind()
        viewLifecycleHolder.viewLifecycle.repeatOnLifecycle(lifecycle) {
            HomeInsetsCollector(topMarginOffset, fragment).collect(this)
        }
    }
}
