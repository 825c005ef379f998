package app.plant.ui

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import kotlinx.coroutines.launch

/** Checks the subscription each time the drawer opens, so the premium card is hidden for subscribers. */
class DrawerListener(private val owner: NavigationDrawerController) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerOpened(drawerView: View) {
        owner.scope.launch { BillingStatusCollector(owner).collect() }
    }
}
