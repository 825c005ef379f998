/*
 * Turns clicks on home-screen views into view-model intents, with caseIndex fixing the action of
 * each instance: 0 is search, 1 is menu, and any other value is the camera path. Each instance
 * keeps its own lastClickTime, so the debounce applies per listener, not across buttons.
 */
package app.home

import android.view.View
import camera.CameraPermissionManager
import com.melvario.cyvato.presentation.screens.home.HomeFragment

class HomeClickListener(
    private val fragment: HomeFragment,
    private val caseIndex: Int,
) : View.OnClickListener {
    // Clicks within 600 ms of the last handled one are ignored.
    private var lastClickTime = 0L
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                val currentTime = System.currentTimeMillis()
                // Example: a click at 1000 ms is handled, one at 1400 ms gives 400 < 600 and is
                // dropped, and one at 1600 ms passes. Because lastClickTime starts at 0, the first
                // click passes.
                if (currentTime - lastClickTime >= 600L) {
                    HomeFragment.viewModelOf(fragment).handleIntent(HomeIntent.SearchClicked)
                    lastClickTime = System.currentTimeMillis()
                }
            }

            1 -> {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime >= 600L) {
                    HomeFragment.viewModelOf(fragment).handleIntent(HomeIntent.MenuClicked)
                    lastClickTime = System.currentTimeMillis()
                }
            }

            else -> {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime >= 600L) {
                    // The permission is checked on each click, so a permission granted elsewhere
                    // takes effect on the next click.
                    val intent = if (CameraPermissionManager.hasCameraPermission(fragment.requireContext())) {
                        HomeIntent.CameraPermissionGranted
                    } else {
                        HomeIntent.CameraPermissionMissing
                    }
                    HomeFragment.viewModelOf(fragment).handleIntent(intent)
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }
}
