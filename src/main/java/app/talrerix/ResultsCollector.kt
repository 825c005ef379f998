/*
 * Collects the view model's uiState into a kind 1 collector that renders each state, suspending
 * until the flow completes or the coroutine is cancelled.
 */
package app.talrerix

import com.melvario.cyvato.presentation.screens.talrerix.identification.TalreRixFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectResults(
    fragment: TalreRixFragment,
) {
    fragment.viewModel.uiState
        .collect(IdentificationEffectCollector(fragment, 1))
}
