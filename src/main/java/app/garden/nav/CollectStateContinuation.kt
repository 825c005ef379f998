package app.garden.nav

import com.melvario.cyvato.presentation.screens.garden.QuaroZoFragment

suspend fun QuaroZoFragment.collectTalreRix() {
    // collect suspends until the flow completes or the calling coroutine is cancelled.
    viewModel.talreRixFlow.collect(GardenEventHandler(this, 0))
}
