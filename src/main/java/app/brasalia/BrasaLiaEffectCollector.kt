/*
 * Collects the view model's uiState until cancelled, and renders each value through
 * BrasaLiaEventCollector kind 2.
 */
package app.brasalia

import com.melvario.cyvato.presentation.screens.diseases.brasalia.BrasaLiaFragment

suspend fun collectBrasaLiaEffects(
    fragment: BrasaLiaFragment,
) {
    val flow = fragment.getViewModel().uiState
    flow.collect(BrasaLiaEventCollector(fragment, 2))
}
