/*
 * Collects window insets on Dispatchers.Main.immediate, so the view changes run on the main thread
 * and skip redispatch when already there.
 */
package app.brasalia

import com.melvario.cyvato.presentation.screens.diseases.brasalia.BrasaLiaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun observeBrasaLiaState(
    fragment: BrasaLiaFragment,
) {
    val dispatcher = Dispatchers.Main.immediate
    withContext(dispatcher) {
        requestBrasaLiaCollection(fragment)
    }
}
