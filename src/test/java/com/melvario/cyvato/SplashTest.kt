/*
 * Launches the app under Robolectric and checks where the start leads. With nothing set, it
 * reaches the onboarding after one token request. With goals chosen, it reaches the paywall.
 * Offline, it shows a dialog whose retry continues to the onboarding once the network is restored.
 */
package com.melvario.cyvato

import com.melvario.cyvato.presentation.screens.onboardings.purposes.PurposesOfUsingAppFragment
import com.melvario.cyvato.presentation.screens.paywall.girlcoronet.PaywallGirlCoronetScreen
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The splash screen signs the device in and routes to the first screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SplashTest {
    @get:Rule val app = AppRule()

    @Test
    fun firstStartSignsInAndShowsTheOnboarding() {
        app.launch()
        app.waitFor("the onboarding") { app.currentFragment is PurposesOfUsingAppFragment }
        // Exactly one token request on a first start, which must also leave the signed-in flag set
        // and at least one id in app.server.caltaliaIds.
        assertEquals(1, app.server.requests.count { it == "POST api/v1/jwt/tokens" })
        assertTrue(app.prefs().getBoolean("cr_logged_in_user", false))
        assertTrue(app.server.caltaliaIds.isNotEmpty())
    }

    @Test
    fun startWithGoalsChosenAndNoSubscriptionShowsThePaywall() {
        app.prefs().edit().putBoolean("choice_main_goals", true).commit()
        app.launch()
        app.waitFor("the paywall") { app.currentFragment is PaywallGirlCoronetScreen }
    }

    @Test
    fun offlineStartShowsItsErrorAndTriesAgainOnceOnline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        app.launch()
        app.waitFor("the offline dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Offline, the start must not reach the server at all before the retry.
        assertTrue(app.server.requests.isEmpty())
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // The retry is clicked only after the network is restored, so the start can go on to the
        // onboarding.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnTryAgain)!!.performClick()
        app.waitFor("the onboarding") { app.currentFragment is PurposesOfUsingAppFragment }
    }
}
