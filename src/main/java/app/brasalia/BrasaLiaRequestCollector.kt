/*
 * Feeds the insets view model's windowInsets to BrasaLiaEventCollector kind 1, which moves the
 * separator.
 */
package app.brasalia

import com.melvario.cyvato.presentation.screens.diseases.brasalia.BrasaLiaFragment

suspend fun requestBrasaLiaCollection(
    fragment: BrasaLiaFragment,
) {
    fragment.insetsViewModel.value.windowInsets.collect(BrasaLiaEventCollector(fragment, 1))
}
