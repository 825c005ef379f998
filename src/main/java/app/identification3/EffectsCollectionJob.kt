/*
 * Collects the view model's effects flow and hands each camera event to IdentificationCollector2
 * in mode 0.
 */
package app.identification3

import com.melvario.cyvato.presentation.screens.diseases.identification.identification.IdentificationFragment

suspend fun collectEffects(fragment: IdentificationFragment) {
    val effects = fragment.viewModel.effects
    effects.collect(IdentificationCollector2(fragment, 0))
}
