/*
 * Runs the Diagnose tab against the test API server as a subscriber: its popular diseases list
 * opens a disease card, and its search sends a fulltext request, shows one match for a known term
 * and a no-results view for an unknown one.
 */
package com.melvario.cyvato

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.melvario.cyvato.presentation.screens.diseases.brasalia.BrasaLiaFragment
import com.melvario.cyvato.presentation.screens.diseases.diagnosesearch.DiseasesSearchScreen
import com.melvario.cyvato.presentation.screens.diseases.garrivio.GarriVioScreen
import com.melvario.cyvato.presentation.screens.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Diagnose tab: popular diseases, a disease's card, and the disease search. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DiagnoseTest {
    @get:Rule val app = AppRule()

    /**
     * openDiagnoseTab adds a purchase to the shared BillingClient.owned; clearing it after each
     * test, under the same lock, keeps that purchase from carrying over into the next test.
     */
    @After fun dropSubscription() = synchronized(BillingClient.owned) { BillingClient.owned.clear() }

    @Test
    fun popularDiseasesShowAndOneOpensItsCard() {
        app.openDiagnoseTab()
        val list = app.activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Rows arrive after the server's answer, so the count is polled rather than read once.
        app.waitFor("popular diseases") { list.childCount > 0 }
        app.screenshot("diagnose")
        list.getChildAt(0).performClick()
        app.waitFor("the disease card") { app.currentFragment is GarriVioScreen }
        app.screenshot("disease_card")
    }

    @Test
    fun diseaseSearchListsMatchesAndShowsNoResults() {
        app.openDiagnoseTab()
        app.activity.findViewById<View>(R.id.viewSearchDiseases)!!.performClick()
        app.waitFor("the disease search") { app.currentFragment is DiseasesSearchScreen }
        // Looked up after the search screen is current, so these are its own list and its own
        // no-results view.
        val list = app.activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        val noResults = app.activity.findViewById<View>(R.id.viewNoResults)!!
        app.waitFor("suggested diseases") { list.childCount > 0 }
        app.activity.findViewById<EditText>(R.id.etSearch)!!.setText("mildew")
        // The fulltext request together with a shown list of exactly one row tells the match apart
        // from the suggestions shown before typing.
        app.waitFor("matches") { "GET api/v2/disease-profiles/search/fulltext" in app.server.requests && list.isShown && list.childCount == 1 }
        assertEquals("Powdery mildew", list.getChildAt(0).findViewById<TextView>(R.id.tvName)!!.text.toString())
        app.screenshot("disease_search")
        // A term with no match must bring up the no-results view.
        app.activity.findViewById<EditText>(R.id.etSearch)!!.setText("cactusblight")
        app.waitFor("the no-results view") { noResults.isShown }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the Diagnose tab again") { app.currentFragment is BrasaLiaFragment }
    }
}

/** Reaches the Diagnose tab as a subscriber whose goals are chosen: home, then the tab in the bottom navigation. */
fun AppRule.openDiagnoseTab(): BrasaLiaFragment {
    // Goals already chosen and a subscription owned, so the splash routes straight to home.
    prefs().edit().putBoolean("choice_main_goals", true).commit()
    synchronized(BillingClient.owned) { BillingClient.owned.add(BillingClient.ProductType.SUBS to Purchase(listOf("premium"), "token-1", null)) }
    launch()
    waitFor("home") { currentFragment is HomeFragment }
    // profile_screen_path is the bottom navigation item that shows the Diagnose tab.
    activity.findViewById<View>(R.id.profile_screen_path)!!.performClick()
    waitFor("the Diagnose tab") { currentFragment is BrasaLiaFragment }
    return currentFragment as BrasaLiaFragment
}
