/*
 * Drives a plant's detail screens through the helpers openPlantSearch and searchPlantsNamed. The
 * first search result for "fig" opens the details from results, where the insight and
 * add-to-garden actions are checked. After the plant is added, its garden card opens the garden
 * plant's details, whose popup menu renames and then deletes it. view, back, menuItem and
 * latestDialog wrap the lookups and waits that the tests repeat, and latestDialog takes the
 * previous dialog so a wait can't return it a second time. Server effects are checked by counting
 * the recorded request strings.
 */
package com.melvario.cyvato

import android.app.AlertDialog.BUTTON_POSITIVE
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.melvario.cyvato.presentation.screens.didyouknow.DidYouKnowFragment
import com.melvario.cyvato.presentation.screens.garden.QuaroZoFragment
import com.melvario.cyvato.presentation.screens.home.HomeFragment
import com.melvario.cyvato.presentation.screens.plantdetails.fromresults.PlantDetailsFromResultsScreen
import com.melvario.cyvato.presentation.screens.plantdetails.main.PlantDetailsScreen
import com.melvario.cyvato.presentation.screens.reminder.createnew.NewReminderScreen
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
import org.robolectric.shadows.ShadowDialog

/** A plant's details: opened from a search result (add to garden, insights), and a garden plant's card (rename, delete). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PlantDetailsTest {
    @get:Rule val app = AppRule()

    /**
     * The caller picks T; the `!!` fails the test when the id is absent, and a wrong T fails where
     * the result is used.
     */
    private fun <T : View> view(id: Int): T = app.activity.findViewById<T>(id)!!

    private fun openFigFromSearch() {
        openPlantSearch(app)
        searchPlantsNamed(app, "fig")
        view<RecyclerView>(R.id.rvSearchResults).getChildAt(0).performClick()
        app.waitFor("the plant's details") { app.currentFragment is PlantDetailsFromResultsScreen }
    }

    /**
     * Presses back through the dispatcher, as the system back does, then waits on [done] under the
     * label [to].
     */
    private fun back(to: String, done: () -> Boolean) {
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor(to, done)
    }

    @Test
    fun aSearchResultShowsItsProfileAddsToTheGardenAndOpensAnInsight() {
        openFigFromSearch()
        assertEquals("Fiddle-leaf fig", view<View>(R.id.namesView).findViewById<TextView>(R.id.commonNameText)!!.text)
        app.screenshot("plant-details")
        val insights = view<View>(R.id.uniqueInfoView).findViewById<RecyclerView>(R.id.recyclerView)!!
        // The fig is expected to have exactly one insight.
        app.waitFor("the insights") { insights.childCount == 1 }
        insights.getChildAt(0).performClick()
        app.waitFor("did you know") { app.currentFragment is DidYouKnowFragment }
        app.waitFor("the insight") { app.activity.findViewById<TextView>(R.id.tvTitle)?.text == "Did you know? (Fiddle-leaf fig)" }
        back("the details") { app.currentFragment is PlantDetailsFromResultsScreen }

        view<View>(R.id.btnAddToGarden).performClick()
        // Adding swaps the add button for the reminder button; the count of one shows the plant
        // was posted once, not twice.
        app.waitFor("the plant in the garden") { view<View>(R.id.btnAddReminder).isShown }
        assertFalse(view<View>(R.id.btnAddToGarden).isShown)
        assertEquals(1, app.server.requests.count { it.startsWith("POST api/v1/users/") && it.endsWith("/garden-plants") })
        view<View>(R.id.btnAddReminder).performClick()
        app.waitFor("the new reminder") { app.currentFragment is NewReminderScreen }
    }

    @Test
    fun aGardenPlantsCardRenamesAndDeletesThroughItsMenu() {
        openFigFromSearch()
        view<View>(R.id.btnAddToGarden).performClick()
        app.waitFor("the plant in the garden") { view<View>(R.id.btnAddReminder).isShown }
        // The first press leaves the details, whatever screen it lands on; the second press
        // reaches home.
        back("the search") { app.currentFragment !is PlantDetailsFromResultsScreen }
        back("home") { app.currentFragment is HomeFragment }
        // The view with this id opens the garden.
        view<View>(R.id.calendar_configuration_screen_path).performClick()
        app.waitFor("the garden") { app.currentFragment is QuaroZoFragment }
        val garden = view<RecyclerView>(R.id.recyclerMyGarden)
        app.waitFor("the garden plant") { garden.childCount == 1 }
        garden.getChildAt(0).findViewById<View>(R.id.cvPlant)!!.performClick()
        app.waitFor("the plant's card") { app.currentFragment is PlantDetailsScreen }

        menuItem(R.id.tvRename).performClick()
        // Passing null accepts any showing dialog.
        val rename = latestDialog(null)
        rename.findViewById<EditText>(R.id.etPlantName)!!.setText("Office fig")
        rename.getButton(BUTTON_POSITIVE).performClick()
        app.waitFor("the new name") { view<TextView>(R.id.tvPlantName).text == "Office fig" }
        app.screenshot("plant-card")

        menuItem(R.id.tvDelete).performClick()
        // Passing the rename dialog skips it, since ShadowDialog may still report it as the latest
        // until the delete confirmation shows.
        latestDialog(rename).getButton(BUTTON_POSITIVE).performClick()
        app.waitFor("the garden again") { app.currentFragment is QuaroZoFragment }
        app.waitFor("the plant gone") { view<RecyclerView>(R.id.recyclerMyGarden).childCount == 0 }
        // One DELETE, for the single garden plant.
        assertEquals(1, app.server.requests.count { it.startsWith("DELETE api/v1/users/") })
    }

    /**
     * Opens the details' popup menu and returns the item with [id] from the latest popup window
     * known to the shadow application.
     */
    private fun menuItem(id: Int): View {
        view<View>(R.id.ivMenu).performClick()
        val app2 = shadowOf(RuntimeEnvironment.getApplication())
        app.waitFor("the menu") { app2.latestPopupWindow?.isShowing == true }
        return app2.latestPopupWindow.contentView.findViewById(id)!!
    }

    /**
     * Waits for a showing dialog other than [notThis]; the cast fails when that dialog isn't an
     * androidx AlertDialog.
     */
    private fun latestDialog(notThis: AlertDialog?): AlertDialog {
        app.waitFor("a dialog") { ShadowDialog.getLatestDialog().let { it != null && it !== notThis && it.isShowing } }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }
}
