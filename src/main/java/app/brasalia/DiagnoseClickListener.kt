/*
 * Click handler that sends the diagnose fragment's view model IdentifyTapped when camera
 * permission is granted and RequestPermission otherwise, after a time-based throttle.
 */
package app.brasalia

import android.view.View
import camera.CameraPermissionManager
import com.melvario.cyvato.presentation.screens.diseases.brasalia.BrasaLiaFragment

// Throttled click listener: ignores clicks within 600 ms of the last handled one
class DiagnoseClickListener(val fragment: BrasaLiaFragment, val mode:Int) : View.OnClickListener {
    /**
     * Starts at 0, so the first click always passes the check.
     */
    var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val intent = when (mode) {
            0 ->{
                if (System.currentTimeMillis() - lastClickTime < 600)  return
                val context = fragment.requireContext()
                if (CameraPermissionManager.hasCameraPermission(context)) DiagnoseIntent.IdentifyTapped else DiagnoseIntent.RequestPermission
            }
            else ->{
                if (System.currentTimeMillis() - lastClickTime < 600) return
                val context = fragment.requireContext()
                if (CameraPermissionManager.hasCameraPermission(context)) DiagnoseIntent.IdentifyTapped else DiagnoseIntent.RequestPermission
            }

        }
        fragment.viewModel.handleIntent(intent)
        // Set only after a click is handled. Throttled returns skip it, so a burst of taps does
        // not extend the quiet window.
        lastClickTime = System.currentTimeMillis()
    }
}
