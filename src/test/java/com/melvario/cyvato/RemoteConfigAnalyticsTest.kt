/*
 * Launches the app under Robolectric with goals already marked chosen and waits for the paywall's
 * products. It then checks the values read from remote config and the events each analytics
 * recorder holds before and after the paywall's continue button is clicked. It also checks the
 * push registration and the FCM token log. The getters at the top re-read the recorders on every
 * access, and launchToPaywall empties the Firebase and AppsFlyer event lists first, so exact lists
 * refer to this launch only.
 */
package com.melvario.cyvato

import android.content.Context
import app.service.ServiceLocator
import com.appsflyer.AppsFlyerLib
import com.caltalia.sdk.Caltalia
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melvario.cyvato.firebase.messaging.InternalFirebaseMessagingService
import com.melvario.cyvato.presentation.screens.paywall.girlcoronet.PaywallGirlCoronetScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/** Remote config defaults, analytics fan-out to the SDK stand-ins, OneSignal at start and the FCM token service. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RemoteConfigAnalyticsTest {
    @get:Rule val app = AppRule()

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Names of the recorded Firebase events, in list order. Being a getter, it reads afresh on
     * each access, so a later assertion sees events logged after an earlier one.
     */
    private val firebase get() = FirebaseAnalytics.getInstance(context).a.events.map { it.first }
    /**
     * The !! makes any access fail with a NullPointerException when nothing is registered under
     * that key or for this context.
     */
    private val mixpanel get() = p6.o_2.j["YOUR_MIXPANEL_PROJECT_TOKEN"]!![context]!!
    private val appsFlyer get() = AppsFlyerLib.getInstance().events.map { it.first }

    private fun launchToPaywall(): PaywallGirlCoronetScreen {
        // Emptied before launch so that events from an earlier launch in the same process are not
        // counted. Mixpanel's list is left as it is.
        FirebaseAnalytics.getInstance(context).a.events.clear()
        AppsFlyerLib.getInstance().events.clear()
        app.prefs().edit().putBoolean("choice_main_goals", true).commit()
        app.launch()
        // Waits until the view model lists products, so the product assertions and the button
        // click don't run before the products load.
        app.waitFor("the paywall's products") {
            (app.currentFragment as? PaywallGirlCoronetScreen)?.viewModel?.state?.value?.products?.isNotEmpty() == true
        }
        return app.currentFragment as PaywallGirlCoronetScreen
    }

    @Test
    fun startLoadsDefaultsLogsEventsAndRegistersForPush() {
        val paywall = launchToPaywall()
        app.screenshot("remoteconfig_paywall")
        // remote config: the in-app defaults of res/xml/remote_config_defaults.xml
        assertEquals(listOf("cyvato_weekly_trial", "cyvato_monthly"), paywall.viewModel.state.value.products.map { it.productId })
        val config = FirebaseRemoteConfig.getInstance()
        assertEquals(3L, config.getLong("limit_free_plant_identifications"))
        assertEquals(1L, config.getLong("limit_diseases_identify"))

        // the splash's events reach Firebase and Mixpanel through AnalyticsLoggers; AppsFlyer only gets its own events
        assertTrue(firebase.containsAll(listOf("splashScreen_shown", "first_launch")))
        // Only the first two events are compared, so later ones such as the paywall's don't affect
        // this check.
        assertEquals(listOf("splashScreen_shown", "first_launch"), mixpanel.events.map { it.first }.take(2))
        assertEquals(Caltalia.userId(), mixpanel.distinctId)
        paywall.requireView().findViewById<android.view.View>(R.id.btnContinue)!!.performClick()
        // The click's events arrive later, so the test waits for AppsFlyer's before checking that
        // it got exactly that one event.
        app.waitFor("the CTA's events") { "payment_initiated" in appsFlyer }
        assertEquals(listOf("payment_initiated"), appsFlyer)
        assertTrue(firebase.containsAll(listOf("paywall_tapped", "payment_initiated")))
        assertTrue(mixpanel.events.any { it.first == "paywall_tapped" })

        // OneSignal: initialised with the app id, then logged in as the Caltalia user
        val oneSignal = ServiceLocator.providerLazy.value
        assertEquals("YOUR_ONESIGNAL_APP_ID", oneSignal.appId)
        assertEquals(Caltalia.userId(), oneSignal.externalId)

        // FCM: a new token is acknowledged in the log without the token itself
        val service = Robolectric.buildService(InternalFirebaseMessagingService::class.java).create().get()
        service.onNewToken("fcm-token-123")
        val logs = ShadowLog.getLogsForTag("ContentValues").map { it.msg }
        assertTrue("Refreshed token" in logs)
        // Searches every logged message, under any tag, for the token value.
        assertFalse(ShadowLog.getLogs().any { "fcm-token-123" in it.msg })
    }

    @Test
    fun optedOutUserIsNotTrackedByMixpanel() {
        // Stored before launch so the opt-out is already set when the app starts. Firebase must
        // still record the splash while Mixpanel records nothing.
        context.getSharedPreferences("mixpanel.optout", Context.MODE_PRIVATE).edit().putBoolean("opted_out", true).commit()
        launchToPaywall()
        assertTrue("splashScreen_shown" in firebase)
        assertTrue(mixpanel.events.isEmpty())
    }
}
