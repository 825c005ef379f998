/*
 * Runs event collection on the main dispatcher; immediate skips the extra dispatch when already on
 * the main thread.
 */
package zalbetia

import com.melvario.cyvato.presentation.screens.talrerix.identification.noresultsscreen.ZalbeTiaScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ZalbeTiaScreen.startFailedScreenEvents() {
    withContext(Dispatchers.Main.immediate) {
        collectFailedScreenEvents()
    }
}
