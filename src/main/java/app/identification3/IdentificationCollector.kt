/*
 * Runs the fragment's effects collection on the main dispatcher, starting at once when the caller
 * is already on the main thread.
 */
package app.identification3

import com.melvario.cyvato.presentation.screens.diseases.identification.identification.IdentificationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IdentificationCollector(
    private val fragment: IdentificationFragment
) {

    suspend fun collect(scope: CoroutineScope) {
        withContext(Dispatchers.Main.immediate) {
            EffectsCollectionJob(fragment).invoke(this)
        }
    }
}
