/*
 * Runs ErrorStateCollector on Dispatchers.Main.immediate, so inset values reach the screen's views
 * on the main thread; collect() suspends until that collection ends or is cancelled.
 */
package app.tordevel

import com.melvario.cyvato.presentation.screens.diseases.history.DiagnoseDiseaseHistoryScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundCollector(
    val screen: DiagnoseDiseaseHistoryScreen
) {
    suspend fun collect() {
        withContext(Dispatchers.Main.immediate) {
            ErrorStateCollector(screen).collect()
        }
    }
}
