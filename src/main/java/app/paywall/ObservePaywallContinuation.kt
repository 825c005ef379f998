/*
 * Ties paywall event collection to the fragment's view lifecycle: the collector runs while that
 * lifecycle is at least the given state, and it is cancelled when the lifecycle drops below it and
 * restarted when it returns.
 */
package app.paywall

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.paywall.girlcoronet.PaywallGirlCoronetScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ObservePaywallContinuation(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val screen: PaywallGirlCoronetScreen
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This is the view's lifecycle, not the fragment's, and reading it before the view exists
        // throws.
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            // Events are collected on the main thread while the view lifecycle is in the given state
            withContext(Dispatchers.Main.immediate) {
                CollectPaywallStateContinuation(screen).collect(this)
            }
        }
    }
}
