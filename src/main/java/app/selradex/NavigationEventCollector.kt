/*
 * Collects navigation events into a kind 0 SelraDexCollector, which pops the back stack when an
 * event equals ErrorState.ErrorNone.
 */
package app.selradex

import com.melvario.cyvato.presentation.screens.diseases.selradex.SelraDexScreen
import kotlinx.coroutines.CoroutineScope

internal class NavigationEventCollector(private val screen: SelraDexScreen) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.viewModel.navigationEvent.collect(SelraDexCollector(screen, 0))
    }
}
