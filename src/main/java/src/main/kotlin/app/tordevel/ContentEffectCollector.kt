/*
 * Feeds each value of the view model's state flow to HistoryUiEventHandler kind 1, which redraws
 * the history views.
 */
package app.tordevel

import com.melvario.cyvato.presentation.screens.diseases.history.DiagnoseDiseaseHistoryScreen

class ContentEffectCollector(
    val screen: DiagnoseDiseaseHistoryScreen
) {
    suspend fun collect() {
        screen.getViewModel().state.collect(HistoryUiEventHandler(screen, 1))
    }
}
