/*
 * Collects window insets from the insets view model and applies each emitted top inset as the top
 * padding of the root layout.
 */
package app.galritia

import app.common.ModuleRegistry
import app.insets.PaywallScreenState
import com.melvario.cyvato.presentation.screens.search.SearchFragment

suspend fun InsetsCollector(fragment: SearchFragment) {
    ModuleRegistry.collectIn(
        (fragment.insetsViewModelLazy.value as PaywallScreenState).windowInsets
    ) { windowInsets ->
        val binding = fragment.binding!!
        val view = binding.clRoot
        // Only the top padding is replaced, so later emissions overwrite the earlier value rather
        // than adding to it.
        view.setPadding(
            view.paddingLeft,
            windowInsets.top,
            view.paddingRight,
            view.paddingBottom
        )
    }
}
