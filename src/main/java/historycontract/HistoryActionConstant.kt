package historycontract

/** One-off navigation actions of the diagnosis history screen. */
sealed interface HistoryActionConstant {
    data object NavigateBack : HistoryActionConstant
    data object NavigateToCamera : HistoryActionConstant
    data object NavigateToPlacesParasites : HistoryActionConstant
    data object NavigateToSeasonalParasites : HistoryActionConstant
}
