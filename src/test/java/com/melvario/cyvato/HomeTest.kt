/*
 * Checks home for a subscriber and a non-subscriber: the first-run tooltip and plant search, the
 * settings drawer with its terms link and premium entry, the drawer without that entry for a
 * subscriber, and switching between the three bottom navigation tabs while a progress dialog is
 * shown and hidden.
 */
package com.melvario.cyvato

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvario.cyvato.presentation.screens.diseases.brasalia.BrasaLiaFragment
import com.melvario.cyvato.presentation.screens.garden.QuaroZoFragment
import com.melvario.cyvato.presentation.screens.home.HomeFragment
import com.melvario.cyvato.presentation.screens.paywall.girlcoronet.PaywallGirlCoronetScreen
import com.melvario.cyvato.presentation.screens.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The home screen, its settings drawer and the bottom navigation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeTest {
    @get:Rule val app = AppRule()

    /**
     * Throws if the id is not among the activity's current views.
     */
    private fun <T : View> view(id: Int): T = app.activity.findViewById<T>(id)!!

    /** The drawer slides in from draw() (computeScroll), which Robolectric's frames do not call. */
    private fun drawFrame() = app.activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))

    /** A subscribed user with goals chosen: the splash routes to home. */
    private fun launchSubscribed() {
        app.prefs().edit().putBoolean("choice_main_goals", true).commit()
        synchronized(BillingClient.owned) {
            // Cleared first so this test's purchase is the only one.
            BillingClient.owned.clear()
            BillingClient.owned.add(BillingClient.ProductType.SUBS to Purchase(listOf("weekly"), "token", null))
        }
        app.launch()
        app.waitFor("home") { app.currentFragment is HomeFragment }
    }

    @Test
    fun homeShowsTheTooltipOnceAndSearchOpensThePlantSearch() {
        launchSubscribed()
        val tooltip = view<View>(R.id.tooltip)
        // The tooltip shows on the first home visit, since key_app_ui_shown_first_time is not yet
        // set.
        app.waitFor("the tooltip") { tooltip.isShown }
        assertEquals(View.VISIBLE, view<View>(R.id.bottomNavigation).visibility)
        app.screenshot("home")
        // Dismissing the tooltip hides it and records the pref, so it stays hidden next time.
        view<View>(R.id.tvOK).performClick()
        app.waitFor("the tooltip hidden") { !tooltip.isShown }
        assertTrue(app.prefs().getBoolean("key_app_ui_shown_first_time", false))
        view<View>(R.id.viewSearch).performClick()
        app.waitFor("the plant search") { app.currentFragment is SearchFragment }
        // The search screen hides the bottom navigation that home shows.
        assertEquals(View.GONE, view<View>(R.id.bottomNavigation).visibility)
    }

    @Test
    fun settingsOpensTheDrawerWhoseSubscriptionEntryOpensThePaywall() {
        // No subscription, so the launch goes to the paywall before home.
        synchronized(BillingClient.owned) { BillingClient.owned.clear() }
        // The tooltip pref is already set, which is why the tooltip stays hidden below.
        app.prefs().edit().putBoolean("choice_main_goals", true).putBoolean("key_app_ui_shown_first_time", true).commit()
        app.launch()
        app.waitFor("the paywall") { app.currentFragment is PaywallGirlCoronetScreen }
        // Back from the launch paywall lands on home.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("home") { app.currentFragment is HomeFragment }
        assertFalse(view<View>(R.id.tooltip).isShown)
        view<View>(R.id.cvSettings).performClick()
        val drawer = view<DrawerLayout>(R.id.drawerLayout)
        // A frame is drawn on each poll so the drawer's slide advances.
        app.waitFor("the drawer") { drawFrame(); drawer.isDrawerOpen(Gravity.START) }
        app.screenshot("home-drawer")
        view<View>(R.id.tvTermsOfUse).performClick()
        // The terms link starts a browser activity; the wait checks the host of the started
        // intent.
        app.waitFor("the terms in the browser") { shadowOf(app.activity).nextStartedActivity?.data?.host == "sites.google.com" }
        view<View>(R.id.btnGetPremium).performClick()
        app.waitFor("the paywall from settings") { app.currentFragment is PaywallGirlCoronetScreen }
        // Opening the paywall from the drawer also closes the drawer.
        app.waitFor("the drawer closed over it") { drawFrame(); !drawer.isDrawerVisible(Gravity.START) }
    }

    @Test
    fun theDrawerOffersNoSubscriptionToASubscriber() {
        launchSubscribed()
        view<View>(R.id.cvSettings).performClick()
        app.waitFor("the drawer") { drawFrame(); view<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(Gravity.START) }
        // A subscriber's drawer hides its premium card.
        app.waitFor("the premium card hidden") { view<View>(R.id.cardView).visibility == View.GONE }
        view<View>(R.id.btnGetPremium).performClick()
        // About a second of idling, ten steps of 100 ms, with no wait condition, since the check
        // is that nothing navigates.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(25) }
        assertTrue(app.currentFragment is HomeFragment)
    }

    @Test
    fun bottomNavigationMovesBetweenItsThreeTabsAndClosesTheProgressDialog() {
        launchSubscribed()
        // A lookup rather than a stored value, so each call sees the fragment manager's current
        // state.
        val progress = { app.activity.supportFragmentManager.findFragmentByTag("ProgressBarDialogRenderer") }
        // A show and a hide in one step: the hide closes the dialog, however soon it follows.
        app.activity.navigationHelper.value.setState(Unit)
        app.activity.navigationHelper.value.setState(null)
        app.waitFor("the progress dialog closed at once") { progress() == null }
        val nav = view<BottomNavigationView>(R.id.bottomNavigation)
        // Setting the selected item navigates just as a tap on it would.
        nav.selectedItemId = R.id.calendar_configuration_screen_path
        app.waitFor("the garden tab") { app.currentFragment is QuaroZoFragment }
        // The dialog stays closed after the tab switch.
        app.waitFor("the progress dialog closed") { progress() == null }
        nav.selectedItemId = R.id.profile_screen_path
        app.waitFor("the diagnose tab") { app.currentFragment is BrasaLiaFragment }
        assertEquals(View.VISIBLE, nav.visibility)
        nav.selectedItemId = R.id.plants_screen_path
        // plants_screen_path is the home tab.
        app.waitFor("the plants tab") { app.currentFragment is HomeFragment }
    }
}
