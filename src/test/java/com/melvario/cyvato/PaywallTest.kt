/*
 * Opens the paywall at start for a user with goals chosen and checks its prices, a purchase, a
 * restore with nothing owned, the terms link and where closing leads.
 * BillingClient.approvePurchases, BillingClient.owned and Caltalia.purchases are reached through
 * their classes and so outlive a single test. For that reason unpaid resets them before each test
 * and again after it, so no test sees another test's purchase. A purchase goes from the billing
 * client's owned list to Caltalia.purchases and is then reported as AppsFlyer and Firebase events,
 * which the first test checks in that order.
 */
package com.melvario.cyvato

import android.content.Intent
import android.view.View
import com.android.billingclient.api.BillingClient
import com.appsflyer.AppsFlyerLib
import com.caltalia.sdk.Caltalia
import com.google.firebase.analytics.FirebaseAnalytics
import com.melvario.cyvato.presentation.screens.home.HomeFragment
import com.melvario.cyvato.presentation.screens.paywall.girlcoronet.PaywallGirlCoronetScreen
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The paywall lists the configured subscriptions at the billing client's prices, sells one, restores, and closes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PaywallTest {
    @get:Rule val app = AppRule()

    @Before fun unpaid() {
        BillingClient.approvePurchases = false
        synchronized(BillingClient.owned) { BillingClient.owned.clear() }
        Caltalia.purchases.clear()
    }

    @After fun reset() = unpaid()

    /**
     * Without a purchase the start goes straight to the paywall; the wait on "$4.99" holds only
     * once the billing client's prices are shown, so callers read loaded text.
     */
    private fun openPaywall(): PaywallGirlCoronetScreen {
        app.prefs().edit().putBoolean("choice_main_goals", true).commit()
        app.launch()
        app.waitFor("the paywall") { app.currentFragment is PaywallGirlCoronetScreen }
        val paywall = app.currentFragment as PaywallGirlCoronetScreen
        app.waitFor("the prices") { paywall.binding!!.tvTrialInfo.text.contains("$4.99") }
        return paywall
    }

    /**
     * The `!!` fails when the paywall's views are gone.
     */
    private val PaywallGirlCoronetScreen.trialInfo get() = binding!!.tvTrialInfo.text.toString()

    @Test
    fun showsThePricesAndBuysASubscription() {
        // Cleared first, so any af_purchase found below comes from this purchase.
        AppsFlyerLib.getInstance().events.clear()
        val paywall = openPaywall()
        val trial = paywall.trialInfo
        paywall.binding!!.switchCompat.performClick()  // the plan without a trial
        // The text changes once the other plan is shown; that plan has no trial and ends with its
        // price, $4.99.
        app.waitFor("the other plan") { paywall.trialInfo != trial }
        assertTrue(paywall.trialInfo.endsWith("$4.99"))
        assertEquals(paywall.getString(R.string.paywall_subscribe_button_not_local_2), paywall.binding!!.btnContinue.text.toString())
        app.screenshot("paywall")

        // Set only now, so the billing client approves the purchase started by the next click.
        BillingClient.approvePurchases = true
        paywall.binding!!.btnContinue.performClick()
        app.waitFor("the main screen") { app.currentFragment is HomeFragment }
        // The single pair in owned holds the product type and the purchase.
        val purchase = synchronized(BillingClient.owned) { BillingClient.owned.single().second }
        assertEquals(listOf("cyvato_monthly"), purchase.products)
        // Acknowledgement may come after the home screen shows, so it is waited on.
        app.waitFor("the acknowledgement") { purchase.isAcknowledged }
        assertEquals(purchase, Caltalia.purchases.single().purchase)
        assertEquals("cyvato_monthly", Caltalia.purchases.single().productDetails.productId)
        assertTrue(AppsFlyerLib.getInstance().events.any { it.first == "af_purchase" })
        // The placement is "On Launch" because this paywall opened at start.
        assertTrue(FirebaseAnalytics.getInstance(app.activity).a.events.any { it.first == "checkout_complete" && it.second.getString("placement") == "On Launch" })
    }

    @Test
    fun buyingNothingLeavesItUnpaid() {
        // approvePurchases stays false from unpaid, so continue leaves the user on the paywall, as
        // the checks below confirm.
        val paywall = openPaywall()
        paywall.binding!!.btnContinue.performClick()  // the stand-in answers: cancelled by the user
        paywall.binding!!.tvRestore.performClick()
        app.waitFor("the restore message") { ShadowToast.getLatestToast() != null }
        assertEquals(app.activity.getString(R.string.no_purchases_to_restore), ShadowToast.getTextOfLatestToast())
        assertTrue(app.currentFragment is PaywallGirlCoronetScreen)
        assertTrue(Caltalia.purchases.isEmpty())
        paywall.binding!!.tvTermsOfUse.performClick()
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        app.waitFor("the terms page") { shadowOf(app.activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("https://plantapp.example/terms-of-use", shadowOf(app.activity).nextStartedActivity.dataString)

        app.activity.onBackPressedDispatcher.onBackPressed()  // from the splash screen, closing goes on to the main screen
        app.waitFor("the main screen") { app.currentFragment is HomeFragment }

        // still unpaid, the drawer offers premium: from there closing goes back to the main screen
        app.activity.findViewById<View>(R.id.btnGetPremium)!!.performClick()
        app.waitFor("the paywall from the drawer") { app.currentFragment is PaywallGirlCoronetScreen }
        // Opened from the drawer, the paywall receives SETTINGS_SCREEN as its entry point.
        assertEquals(PaywallEntryPoint.SETTINGS_SCREEN, (app.currentFragment as PaywallGirlCoronetScreen).args.entryPoint)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the main screen again") { app.currentFragment is HomeFragment }
    }
}
