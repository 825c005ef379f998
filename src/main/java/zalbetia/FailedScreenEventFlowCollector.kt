/*
 * Collects the view model's events with a collector bound to this screen, suspending while the
 * flow runs.
 */
package zalbetia

import com.melvario.cyvato.presentation.screens.talrerix.identification.noresultsscreen.ZalbeTiaScreen

internal suspend fun ZalbeTiaScreen.collectFailedScreenEvents() {
    viewModel.events
        .collect(FailedScreenEventCollector(this))
}
