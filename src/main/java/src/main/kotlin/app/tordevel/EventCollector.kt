/*
 * Passes each value of the view model's events flow to HistoryUiEventHandler kind 0, which
 * navigates or requests camera permission.
 */
package app.tordevel

import com.melvario.cyvato.presentation.screens.diseases.history.DiagnoseDiseaseHistoryScreen

class EventCollector(
    val screen: DiagnoseDiseaseHistoryScreen
) {
    suspend fun collect() {
        screen.getViewModel().events.collect(HistoryUiEventHandler(screen, 0))
    }
}
