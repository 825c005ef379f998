/*
 * Feeds each value of secondDependency's windowInsets flow to HistoryUiEventHandler kind 2, which
 * sets the spacer view's top margin.
 */
package app.tordevel

import com.melvario.cyvato.presentation.screens.diseases.history.DiagnoseDiseaseHistoryScreen

class ErrorStateCollector(
    val screen: DiagnoseDiseaseHistoryScreen
) {
    suspend fun collect() {
        screen.secondDependency.value.windowInsets.collect(HistoryUiEventHandler(screen, 2))
    }
}
