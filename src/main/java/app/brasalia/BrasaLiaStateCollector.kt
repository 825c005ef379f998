/*
 * Collects the view model's events flow and passes each event to BrasaLiaEventCollector kind 0 for
 * navigation and permission handling.
 */
package app.brasalia

import com.melvario.cyvato.presentation.screens.diseases.brasalia.BrasaLiaFragment

suspend fun collectBrasaLiaState(
    fragment: BrasaLiaFragment,
) {
    val flow = fragment.getViewModel().events
    flow.collect(BrasaLiaEventCollector(fragment, 0))
}
