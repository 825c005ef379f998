/*
 * Drives the plant search under Robolectric through three helpers. openPlantSearch takes a
 * subscribed user to home and opens the search, searchPlantsNamed types a name and waits for the
 * list to change, and shownPlantNames reads the titles of the rows on screen. The tests combine
 * these with the requests app.server recorded. They also stop that server or null the active
 * network through Robolectric's connectivity shadow to reach the result, no-result, error and
 * offline views.
 */
package com.melvario.cyvato

import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.melvario.cyvato.presentation.screens.home.HomeFragment
import com.melvario.cyvato.presentation.screens.plantdetails.fromresults.PlantDetailsFromResultsScreen
import com.melvario.cyvato.presentation.screens.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Plant search, reached from home's search field: names typed ask the API after the 2 s pause and list what it finds. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchTest {
    @get:Rule val app = AppRule()

    @Test
    fun aNameListsTheMatchingPlants() {
        openPlantSearch(app)
        // Requests are counted before typing, so the check below counts only those made after the
        // search name is entered.
        val searches = app.server.requests.size
        searchPlantsNamed(app, "plant")
        assertEquals(listOf("Swiss cheese plant", "Snake plant"), shownPlantNames(app))
        // Exactly one search request is expected for the single setText call.
        assertEquals(1, app.server.requests.drop(searches).count { it == "GET api/v1/plant-profiles/search/by-names-like" })
        app.screenshot("search")
    }

    @Test
    fun aNameMatchingNothingShowsTheNoResultsView() {
        openPlantSearch(app)
        // setText is called directly, not through searchPlantsNamed, since that helper waits for a
        // non-empty list that never comes here.
        app.activity.findViewById<EditText>(R.id.etSearch)!!.setText("zzz")
        app.waitFor("the no-results view") { app.activity.findViewById<View>(R.id.viewNoResults)!!.isShown }
        assertEquals(0, app.activity.findViewById<RecyclerView>(R.id.rvSearchResults)!!.adapter!!.itemCount)
        app.screenshot("search-no-results")
    }

    @Test
    fun aServerOutOfReachShowsTheErrorView() {
        openPlantSearch(app)
        // Stopping the server before typing makes the search request fail. That must show the
        // error view and not the no-results view.
        app.server.stop()
        app.activity.findViewById<EditText>(R.id.etSearch)!!.setText("fig")
        app.waitFor("the error view") { app.activity.findViewById<View>(R.id.viewSomethingWentWrong)!!.isShown }
        assertFalse(app.activity.findViewById<View>(R.id.viewNoResults)!!.isShown)
    }

    @Test
    fun offlineTheSearchTriesTheSameNameAgainOnceOnline() {
        openPlantSearch(app)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Kept so that the same network can be restored after going offline.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        app.activity.findViewById<EditText>(R.id.etSearch)!!.setText("fig")
        val offline = app.activity.findViewById<View>(R.id.viewMissingInternet)!!
        app.waitFor("the offline view") { offline.isShown }
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // The retry button inside the offline view must search "fig" again by itself, since the
        // test never retypes it.
        offline.findViewById<View>(R.id.btnTryAgain)!!.performClick()
        app.waitFor("the fig found") { shownPlantNames(app) == listOf("Fiddle-leaf fig") }
    }

    @Test
    fun aResultOpensItsDetails() {
        openPlantSearch(app)
        searchPlantsNamed(app, "fig")
        // Clicks the first row attached on screen, which after searchPlantsNamed is a "fig"
        // result.
        app.activity.findViewById<RecyclerView>(R.id.rvSearchResults)!!.getChildAt(0).performClick()
        app.waitFor("the plant's details") { app.currentFragment is PlantDetailsFromResultsScreen }
        val names = app.activity.findViewById<View>(R.id.namesView)!!
        app.waitFor("its names") { names.isShown }
    }
}

/** Home (goals chosen, a subscription bought through the billing stand-in), then its search field. */
fun openPlantSearch(app: AppRule) {
    app.prefs().edit().putBoolean("choice_main_goals", true).commit()
    // Adds a subscription to BillingClient's shared owned list under its lock, so that the start
    // can find it and reach home rather than the paywall.
    synchronized(BillingClient.owned) { BillingClient.owned.add(BillingClient.ProductType.SUBS to Purchase(listOf("sub"), "token", null)) }
    app.launch()
    app.waitFor("home") { app.currentFragment is HomeFragment }
    app.activity.findViewById<View>(R.id.viewSearch)!!.performClick()
    app.waitFor("the search") { app.currentFragment is SearchFragment }
    // Waits for the suggested rows before any typing, so searchPlantsNamed has a non-empty list to
    // compare against.
    app.waitFor("the suggested plants") { shownPlantNames(app).isNotEmpty() }
}

/** Types [name] and waits, through the search's 2 s pause, until the list shows the plants found. */
fun searchPlantsNamed(app: AppRule, name: String) {
    val before = shownPlantNames(app)
    app.activity.findViewById<EditText>(R.id.etSearch)!!.setText(name)
    // Done only when the list is non-empty and differs from before. A name that finds nothing, or
    // finds exactly the suggested list, never satisfies this wait.
    app.waitFor("plants named $name") { shownPlantNames(app).let { it.isNotEmpty() && it != before } }
}

/**
 * Reads only rows currently attached to the RecyclerView, so results scrolled off screen are left
 * out. Each row must hold an R.id.tvTitle or the !! fails.
 */
fun shownPlantNames(app: AppRule): List<String> = app.activity.findViewById<RecyclerView>(R.id.rvSearchResults)!!.let { rv ->
    (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvTitle)!!.text.toString() }
}
