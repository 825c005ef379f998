package app.tordevel.model

import historycontract.HistoryActionConstant as Actions

/** The history screen's names for the view model's navigation actions. */
object HistoryActionConstant {
    val OPEN_DIAGNOSE: HistoryAction = Actions.NavigateToCamera
    val NAVIGATE_BACK: HistoryAction = Actions.NavigateBack
    val NAVIGATE_UP: HistoryAction = Actions.NavigateUp
    val REQUEST_CAMERA_PERMISSION: HistoryAction = Actions.RequestCameraPermission
}
