/*
 * Turns one callback value into a home-screen action chosen by caseIndex. Case 0 reads a Boolean
 * permission result and sends a granted or denied intent to the view model, and any other index
 * navigates up.
 */
package app.home

import androidx.activity.OnBackPressedCallback
import app.navigation.NavigationUtils
import com.melvario.cyvato.presentation.screens.home.HomeFragment

class HomeCallbackHandler(
    private val fragment: HomeFragment,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            // The value must be a Boolean here, or the cast throws.
            0 -> if (value as Boolean) {
                HomeFragment.viewModelOf(fragment).handleIntent(HomeIntent.CameraPermissionGranted)
            } else {
                HomeFragment.viewModelOf(fragment).handleIntent(HomeIntent.CameraPermissionDenied)
            }

            else -> {
                val callback = value as OnBackPressedCallback
                NavigationUtils.navigateUp(fragment.requireActivity())
            }
        }
    }
}
