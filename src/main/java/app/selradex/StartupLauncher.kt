/*
 * Runs MainDispatcherCollector, and so insets collection, each time the fragment's view lifecycle
 * reaches the given state. It cancels it below that state and suspends until that lifecycle is
 * destroyed.
 */
package app.selradex

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.diseases.selradex.SelraDexScreen
import kotlinx.coroutines.CoroutineScope

internal class StartupLauncher(
    private val owner: Fragment,
    private val state: Lifecycle.State,
    private val screen: SelraDexScreen
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state, MainDispatcherCollector(screen))
    }
}
