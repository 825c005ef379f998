/*
 * Collects the splash view model's effect flow on the fragment's view lifecycle, and hands each
 * effect to an ActionHandler2 on the main dispatcher.
 */
package app.splash

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.splash.SplashFragment
import app.session.ActionHandler2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashLifecycleCollector(
    private val fragmentState: Fragment,
    private val lifecycle: Lifecycle.State,
    private val fragment: SplashFragment
) {
    suspend fun collect() {
        val viewLifecycle = fragmentState.viewLifecycleOwner
        // Collection starts when the view lifecycle reaches the given state, is cancelled when it
        // drops below it, and restarts each time it returns.
        viewLifecycle.lifecycle.repeatOnLifecycle(lifecycle) {
            withContext(Dispatchers.Main.immediate) {
                fragment.getViewModel().effect.collect(ActionHandler2(7, fragment))
            }
        }
    }
}
