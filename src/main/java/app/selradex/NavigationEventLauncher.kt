/*
 * Runs NavigationEventCollector each time the fragment's view lifecycle reaches the given state,
 * cancelling it below that state, so events are handled only while the view is that far along.
 */
package app.selradex

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.diseases.selradex.SelraDexScreen
import kotlinx.coroutines.CoroutineScope

internal class NavigationEventLauncher(
    private val owner: Fragment,
    private val state: Lifecycle.State,
    private val screen: SelraDexScreen
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state, NavigationEventCollector(screen))
    }
}
