/*
 * Throttles button clicks on the disease history screen and turns each accepted click into a
 * HistoryUiAction for the screen's view model. Kind 1 sends CLOSE_CLICKED; kind 0 and every other
 * kind check camera permission and send OPEN_CAMERA when it is held or REQUEST_CAMERA_PERMISSION
 * otherwise. Each listener instance keeps its own timestamp, so separate buttons throttle
 * independently.
 */
package app.tordevel

import android.view.View
import camera.CameraPermissionManager
import app.tordevel.model.HistoryUiAction
import com.melvario.cyvato.presentation.screens.diseases.history.DiagnoseDiseaseHistoryScreen

class DebouncedClickListener(
    val screen: DiagnoseDiseaseHistoryScreen,
    val kind: Int,
) : View.OnClickListener {

    // Clicks within 600 ms of the last handled one are ignored.
    var lastClickTime = 0L

    override fun onClick(v: View) {
        val requestPermission = HistoryUiAction.REQUEST_CAMERA_PERMISSION
        val openCamera = HistoryUiAction.OPEN_CAMERA
        when (kind) {
            0 -> {
                // Example: a click handled at 1000 ms stores 1000; a click at 1500 gives 500 and
                // is dropped, one at 1600 gives 600 and passes. The first click always passes
                // because lastClickTime starts at 0.
                if (System.currentTimeMillis() - lastClickTime >= 600) {
                    screen.getViewModel().dispatch(
                        if (CameraPermissionManager.hasCameraPermission(screen.requireContext()))
                            openCamera
                        else
                            requestPermission
                    )
                    // The timestamp is stored only for accepted clicks, so dropped clicks do not
                    // extend the 600 ms window.
                    lastClickTime = System.currentTimeMillis()
                }
            }

            1 -> {
                if (System.currentTimeMillis() - lastClickTime >= 600) {
                    screen.getViewModel().dispatch(HistoryUiAction.CLOSE_CLICKED)
                    lastClickTime = System.currentTimeMillis()
                }
            }
            else -> {
                if (System.currentTimeMillis() - lastClickTime >= 600) {
                    screen.getViewModel().dispatch(
                        if (CameraPermissionManager.hasCameraPermission(screen.requireContext()))
                            openCamera
                        else
                            requestPermission
                    )
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }
}
