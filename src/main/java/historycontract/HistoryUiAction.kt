/*
 * User actions of the history screen, sent as HistoryIntent values. Because the interface is
 * sealed, a when can cover all six singletons.
 */
package historycontract

sealed interface HistoryUiAction : HistoryIntent {
    data object Refresh : HistoryUiAction
    data object NewIdentification : HistoryUiAction
    data object OpenPlacesParasites : HistoryUiAction
    data object OpenSeasonalParasites : HistoryUiAction
    data object Back : HistoryUiAction
    data object CameraPermissionDenied : HistoryUiAction
}
