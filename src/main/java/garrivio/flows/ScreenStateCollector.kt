/*
 * Switches to the main dispatcher, which runs at once when already on the main thread, and
 * collects the screen's effects there.
 */
package garrivio.flows

import com.melvario.cyvato.presentation.screens.diseases.garrivio.GarriVioScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun CoroutineScope.ScreenStateCollector(
    screen: GarriVioScreen
): Unit = withContext(Dispatchers.Main.immediate) {
    ScreenEffectCollector(screen)
}
