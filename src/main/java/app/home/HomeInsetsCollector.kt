/*
 * Observes the window insets in the fragment's deferred state and hands each value to a new
 * SettingsCardMarginUpdater. That updater sets the settings card's margins from the inset and the
 * offset.
 */
package app.home

import app.core.ModuleRegistry
import com.melvario.cyvato.presentation.screens.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

class HomeInsetsCollector(
    private val topMarginOffset: Int,
    private val fragment: HomeFragment,
) {
    suspend fun collect(scope: CoroutineScope) {
        ModuleRegistry.observe(
            fragment.deferredState.value.windowInsets,
            SettingsCardMarginUpdater(topMarginOffset, fragment)::update,
        )
    }
}
