/*
 * Reacts to each destination change by resetting the navigation helper state and then setting
 * bottom navigation visibility from the new destination id.
 */
package app.di2

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.MainActivity

class NavDestinationListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        // Runs on every destination change and before the visibility switch, so any pending state
        // is dropped on each navigation.
        activity.navigationHelper.value.setState(null)
        // The bottom navigation is shown only on these three destinations.
        when (destination.id) {
            // Other destinations get GONE rather than INVISIBLE, so the hidden bar frees its
            // layout space.
            R.id.calendar_configuration_screen_path, R.id.plants_screen_path, R.id.profile_screen_path -> activity.binding.bottomNavigation.visibility =
                View.VISIBLE

            else -> activity.binding.bottomNavigation.visibility = View.GONE
        }
    }

}
