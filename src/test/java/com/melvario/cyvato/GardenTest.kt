/*
 * Checks the garden against the test API server: plants added on the server are listed newest
 * first and stored in Room, the stored list still shows with the server stopped, and a row opens
 * the plant's card; GardenSteps holds steps shared with the reminders tests.
 */
package com.melvario.cyvato

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.melvario.cyvato.GardenSteps.addGardenPlant
import com.melvario.cyvato.GardenSteps.gardenPlantCard
import com.melvario.cyvato.GardenSteps.gardenPlantNames
import com.melvario.cyvato.GardenSteps.openGarden
import com.melvario.cyvato.GardenSteps.openHome
import com.melvario.cyvato.data.db.PlantMeDatabase
import com.melvario.cyvato.presentation.screens.garden.QuaroZoFragment
import com.melvario.cyvato.presentation.screens.home.HomeFragment
import com.melvario.cyvato.presentation.screens.plantdetails.main.PlantDetailsScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/** The garden, reached from home's bottom navigation, lists the user's plants from the server and keeps them in Room. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GardenTest {
    @get:Rule val app = AppRule()

    @Test
    fun gardenListsTheServersPlantsNewestFirstKeepsThemInRoomAndOpensACard() {
        openHome(app)
        addGardenPlant(app, "plant-1", "My monstera")
        // A short gap so the second plant is strictly newer, which fixes the expected order below.
        Thread.sleep(5)
        addGardenPlant(app, "plant-5", "Kitchen aloe")
        openGarden(app)
        // Newest first: the plant added last comes first.
        app.waitFor("the garden's plants") { gardenPlantNames(app) == listOf("Kitchen aloe", "My monstera") }
        app.screenshot("garden")
        // Read straight from Room's table, so this shows the plants were stored and not only
        // displayed.
        assertEquals(setOf("Kitchen aloe", "My monstera"), storedPlantNames().toSet())

        // Offline, the refresh fails and the garden keeps showing the stored plants.
        app.server.stop()
        // plants_screen_path is the home tab; leaving and reopening the garden makes it load again
        // while the server is down.
        app.activity.findViewById<android.view.View>(R.id.plants_screen_path)!!.performClick()
        app.waitFor("home") { app.currentFragment is HomeFragment }
        openGarden(app)
        app.waitFor("the stored plants") { gardenPlantNames(app).toSet() == setOf("Kitchen aloe", "My monstera") }

        // The click goes to the row's cvPlant view, not to the row itself.
        gardenPlantCard(app, "My monstera")!!.findViewById<android.view.View>(R.id.cvPlant)!!.performClick()
        app.waitFor("the plant's card") { app.currentFragment is PlantDetailsScreen }
    }

    /**
     * Raw query through Room's open helper; the cursor is advanced before each read and closed by
     * use.
     */
    private fun storedPlantNames(): List<String> =
        GlobalContext.get().get<PlantMeDatabase>().openHelper.readableDatabase
            .query("SELECT name FROM user_garden_plant_table").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
}

/** Steps the garden and reminders tests share. */
object GardenSteps {
    /** Home, behind the subscription the test's own billing call gives, with the onboarding done. */
    fun openHome(app: AppRule) {
        // Goals chosen and a subscription owned, so the splash routes to home.
        app.prefs().edit().putBoolean("choice_main_goals", true).commit()
        synchronized(BillingClient.owned) { BillingClient.owned.add(BillingClient.ProductType.SUBS to Purchase(listOf("sub"), "token", null)) }
        app.launch()
        app.waitFor("home") { app.currentFragment is HomeFragment }
    }

    fun openGarden(app: AppRule) {
        // calendar_configuration_screen_path is the bottom navigation item that shows the garden.
        app.activity.findViewById<android.view.View>(R.id.calendar_configuration_screen_path)!!.performClick()
        app.waitFor("the garden") { app.currentFragment is QuaroZoFragment }
    }

    /** Adds a plant to the signed-in user's garden on the API stand-in, as the app's add-to-garden call does. */
    fun addGardenPlant(app: AppRule, profileId: String, name: String) {
        // The user id and bearer token are read from the app's prefs, so this runs after the app
        // has launched; missing keys give empty strings.
        val http = URL(app.server.baseUrl + "api/v1/users/${app.prefs().getString("cr_user_id", "")}/garden-plants").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Authorization", "Bearer ${app.prefs().getString("cr_access_token", "")}")
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write("""{"solroLioId":"$profileId","name":"$name","images":[]}""".toByteArray()) }
        // Any status other than 200 fails the test and reports the code.
        check(http.responseCode == 200) { "garden plant not added: ${http.responseCode}" }
    }

    /**
     * Null when the current screen has no garden list.
     */
    private fun gardenList(app: AppRule) = app.activity.findViewById<RecyclerView>(R.id.recyclerMyGarden)

    /**
     * Only rows the RecyclerView has laid out are read; an absent list gives an empty list.
     */
    fun gardenPlantNames(app: AppRule): List<String> = gardenList(app)?.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvPlantName)!!.text.toString() }
    }.orEmpty()

    /**
     * The first laid-out row whose name text equals name; null when no row matches or the list is
     * absent.
     */
    fun gardenPlantCard(app: AppRule, name: String): android.view.View? = gardenList(app)?.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvPlantName)!!.text == name }
    }
}
