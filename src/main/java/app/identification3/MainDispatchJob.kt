/*
 * Runs insets collection on the immediate main dispatcher, so toolbar updates happen on the UI
 * thread without being re-dispatched when already there.
 */
package app.identification3

import com.melvario.cyvato.presentation.screens.diseases.identification.identification.IdentificationFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun dispatchMain(fragment: IdentificationFragment) {
    val context = Dispatchers.Main.immediate
    withContext(context) { collectInsets(fragment) }
}
