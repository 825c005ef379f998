/*
 * Passes every item from the home view model's events flow to HomeEventHandler case 0, suspending
 * while the collection runs.
 */
package app.home

import com.melvario.cyvato.presentation.screens.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

class HomeEventsCollector(
    private val fragment: HomeFragment,
) {
    suspend fun collect(scope: CoroutineScope) {
        HomeFragment.viewModelOf(fragment).events.collect(HomeEventHandler(fragment, 0))
    }
}
