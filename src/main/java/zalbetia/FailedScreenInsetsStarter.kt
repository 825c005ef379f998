/*
 * Wraps inset collection on the immediate main dispatcher, so padding updates happen on the main
 * thread.
 */
package zalbetia

import com.melvario.cyvato.presentation.screens.talrerix.identification.noresultsscreen.ZalbeTiaScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ZalbeTiaScreen.startFailedScreenInsets() {
    withContext(Dispatchers.Main.immediate) {
        collectFailedScreenInsets()
    }
}
