/*
 * Runs insets collection on Dispatchers.Main.immediate, so padding changes touch views on the main
 * thread and skip redispatching when already there.
 */
package app.selradex

import com.melvario.cyvato.presentation.screens.diseases.selradex.SelraDexScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MainDispatcherCollector(private val screen: SelraDexScreen) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main.immediate, InsetsCollector(screen))
    }
}
