/*
 * Sends every tooltip visibility value from the home view model to HomeEventHandler case 1, which
 * shows or hides the tooltip view.
 */
package app.home

import com.melvario.cyvato.presentation.screens.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

class HomeTooltipCollector(
    private val fragment: HomeFragment,
) {
    suspend fun collect(scope: CoroutineScope) {
        HomeFragment.viewModelOf(fragment)
            .tooltipVisibility
            .collect(HomeEventHandler(fragment, 1))
    }
}
