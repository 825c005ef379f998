/*
 * Handles a click by checking camera permission and sending the matching event to the fragment's
 * view model. Whatever the mode, the listener sends CameraPermissionGranted when access is already
 * held and CameraPermissionRequired otherwise.
 */
package app.garden.nav

import android.view.View
import camera.CameraPermissionManager
import com.melvario.cyvato.presentation.screens.garden.QuaroZoFragment

class QuaroZoClickListener(
    val fragment: QuaroZoFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val defaultIndex = QuaroZoFragment.DEFAULT_INDEX
                // requireContext throws IllegalStateException if the click arrives while the
                // fragment is detached.
                val context = fragment.requireContext()
                val hasPermission = CameraPermissionManager.hasCameraPermission(context)
                val event =
                    if (hasPermission) {
                        GardenScreenEvent.CameraPermissionGranted
                    } else {
                        // Required rather than Denied leaves the permission request itself to
                        // whoever handles this event.
                        GardenScreenEvent.CameraPermissionRequired
                    }
                fragment.viewModel.handleIntent(event)
            }

            else -> {
                // Any mode other than 0 takes exactly the same path as mode 0.
                val defaultIndex = QuaroZoFragment.DEFAULT_INDEX
                val context = fragment.requireContext()
                val hasPermission = CameraPermissionManager.hasCameraPermission(context)
                val event =
                    if (hasPermission) {
                        GardenScreenEvent.CameraPermissionGranted
                    } else {
                        GardenScreenEvent.CameraPermissionRequired
                    }
                fragment.viewModel.handleIntent(event)
            }
        }
    }
}
