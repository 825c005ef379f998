package app.tordevel.model

import historycontract.HistoryIntent
import historycontract.HistoryUiAction as Actions

/**
 * The history screen's names for the view model's intents. The disease camera asks for the camera
 * permission itself, so a tap without it opens the camera as well.
 */
object HistoryUiAction {
    val OPEN_CAMERA: HistoryIntent = Actions.NewIdentification
    val REQUEST_CAMERA_PERMISSION: HistoryIntent = Actions.NewIdentification
    val BACK_PRESSED: HistoryIntent = Actions.Back
    val CLOSE_CLICKED: HistoryIntent = Actions.Back
    val CAMERA_PERMISSION_DENIED: HistoryIntent = Actions.CameraPermissionDenied
}
