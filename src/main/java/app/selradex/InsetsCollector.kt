/*
 * Collects the shared view model's window insets into a kind 2 SelraDexCollector, which copies
 * each top inset into the root view's padding.
 */
package app.selradex

import com.melvario.cyvato.presentation.screens.diseases.selradex.SelraDexScreen
import kotlinx.coroutines.CoroutineScope

internal class InsetsCollector(private val screen: SelraDexScreen) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.sharedViewModel.windowInsets.collect(SelraDexCollector(screen, 2))
    }
}
