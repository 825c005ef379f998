/*
 * Collects the view model's state flow and sends each IdentificationState to
 * IdentificationCollector2 in mode 1 to refresh the image and progress views.
 */
package app.identification3

import com.melvario.cyvato.presentation.screens.diseases.identification.identification.IdentificationFragment

suspend fun collectStates(fragment: IdentificationFragment) {
    val uiState = fragment.viewModel.state
    uiState.collect(IdentificationCollector2(fragment, 1))
}
