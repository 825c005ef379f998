/*
 * Routes each GardenEvent emitted by the fragment's view model to a GardenEventHandler bound to
 * that fragment.
 */
package app.garden.nav

import com.melvario.cyvato.presentation.screens.garden.QuaroZoFragment
import kotlinx.coroutines.flow.filterIsInstance

suspend fun QuaroZoFragment.collectTalreRix() {
    viewModel.events.filterIsInstance<GardenEvent>().collect(GardenEventHandler(this))
}
