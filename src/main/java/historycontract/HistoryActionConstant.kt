/*
 * Lists the fixed actions that the diagnosis history screen receives. Each is a singleton data
 * object with a readable toString. Because the interface is sealed, a when over them can be
 * exhaustive.
 */
package historycontract

import app.tordevel.model.HistoryAction

/** One-off navigation actions of the diagnosis history screen. */
sealed interface HistoryActionConstant : HistoryAction {
    data object NavigateBack : HistoryActionConstant
    data object NavigateUp : HistoryActionConstant
    data object NavigateToCamera : HistoryActionConstant
    data object NavigateToPlacesParasites : HistoryActionConstant
    data object NavigateToSeasonalParasites : HistoryActionConstant
    data object RequestCameraPermission : HistoryActionConstant
}
