/*
 * Collects the view model's screen state into a kind 1 SelraDexCollector, which hands each
 * instruction list to the image pager adapter.
 */
package app.selradex

import com.melvario.cyvato.presentation.screens.diseases.selradex.SelraDexScreen
import kotlinx.coroutines.CoroutineScope

internal class InstructionListCollector(private val screen: SelraDexScreen) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.viewModel.screenState.collect(SelraDexCollector(screen, 1))
    }
}
