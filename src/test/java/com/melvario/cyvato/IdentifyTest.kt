/*
 * Drives plant identification end to end under Robolectric for a user with no purchase. Each test
 * checks the screens, the request strings in app.server.requests, the free-attempt counter in
 * preferences and the analytics events. Every test first calls openCamera, which clears owned
 * purchases, writes the preferences and grants the camera permission, all before app.launch(). One
 * test then answers the app's content request with a JPEG written into the cache directory, while
 * the others take a shot with btnMakePhoto.
 */
package com.melvario.cyvato

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.melvario.cyvato.presentation.screens.home.HomeFragment
import com.melvario.cyvato.presentation.screens.paywall.girlcoronet.PaywallGirlCoronetScreen
import com.melvario.cyvato.presentation.screens.talrerix.camera.TalreRixCameraScreen
import com.melvario.cyvato.presentation.screens.talrerix.identification.TalreRixFragment
import com.melvario.cyvato.presentation.screens.talrerix.identification.noresultsscreen.ZalbeTiaScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlin.random.Random

/** Identifying a plant from a photo, as an unsubscribed user within the free identifications. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class IdentifyTest {
    @get:Rule val app = AppRule()

    /**
     * Looks the id up in the current activity's layout, so the `!!` fails the test when the
     * current screen lacks that view.
     */
    private fun click(id: Int) = app.activity.findViewById<View>(id)!!.performClick()

    /** Unsubscribed, goals chosen: the start shows the paywall, skipped to home, whose camera opens. */
    private fun openCamera(freeAttemptsUsed: Int = 0) {
        // Emptying the shared owned list, under the lock the other tests also take, leaves no
        // purchase from an earlier test, so the start goes to the paywall.
        synchronized(BillingClient.owned) { BillingClient.owned.clear() }
        // commit() writes synchronously, so the values are stored before launch reads them; the
        // two flags skip the onboarding and the camera hint, and freeAttemptsUsed seeds the
        // counter the tests read back.
        app.prefs().edit().putBoolean("choice_main_goals", true)
            .putBoolean("ident_camera_was_shown", true)
            .putInt("key_plant_identification_free_attempts", freeAttemptsUsed).commit()
        // Granted before launch so the camera screen finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        app.launch()
        app.waitFor("the paywall") { app.currentFragment is PaywallGirlCoronetScreen }
        click(R.id.tvSkip)
        app.waitFor("home") { app.currentFragment is HomeFragment }
        click(R.id.btnTakePhoto)
        app.waitFor("the camera") { app.currentFragment is TalreRixCameraScreen }
    }

    /** Picks a speckled photo, made here, from the gallery. */
    private fun pickFromGallery() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "monstera.jpg")
        // A fixed seed draws the same pixels every run, so the photo and its screenshot stay the
        // same between runs.
        val random = Random(7)
        val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)
        // Each pixel keeps red 40 and blue 30 and gets green 90 plus a draw below 120, so green
        // ranges from 90 to 209; the speckle makes a photo that is not plain, unlike the other
        // tests' shots.
        for (y in 0 until 240) for (x in 0 until 320) bitmap.setPixel(x, y, Color.rgb(40, 90 + random.nextInt(120), 30))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        click(R.id.ivGallery)
        // The gallery button's request is taken from the shadow activity and answered with
        // RESULT_OK and the file's URI, as if the user had chosen that file.
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * Collects depth-first, in child order, the text of every shown TextView; hidden views and
     * non-text leaves add nothing, so a row with a visible "90%" and a gone label yields only
     * "90%".
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    /**
     * Looked up anew on each read, so it is null while rvResults isn't in the current layout,
     * hence the safe calls in the wait.
     */
    private val results: RecyclerView? get() = app.activity.findViewById(R.id.rvResults)

    @Test
    fun aPhotoListsSuggestionsWithConfidenceAndOneIsAddedToTheGarden() {
        openCamera()
        pickFromGallery()
        app.waitFor("identification") { app.currentFragment is TalreRixFragment }
        app.waitFor("suggestions") { results?.let { it.isShown && it.childCount > 0 } == true }
        val results = results!!
        assertTrue(app.server.requests.contains("POST api/v1/storage/files"))
        assertTrue(app.server.requests.contains("POST api/v1/plant-identifications"))
        // One successful identification raises the counter from the seeded 0 to 1.
        assertEquals(1, app.prefs().getInt("key_plant_identification_free_attempts", 0))
        val first = results.getChildAt(0)!!
        assertTrue(texts(first).containsAll(listOf("90%", "Best match")))
        // The first suggestion's 90% falls in the analytics bucket "81-90".
        assertTrue(FirebaseAnalytics.getInstance(app.activity).a.events.any { it.first == "identification_finished" && it.second.getString("api_Confidence") == "81-90" })
        // The picture arrives after the row is shown, so the screenshot waits for a bitmap
        // drawable in ivImage.
        app.waitFor("the suggestion's picture") { first.findViewById<ImageView>(R.id.ivImage)!!.drawable is BitmapDrawable }
        app.screenshot("identify-results")
        first.findViewById<View>(R.id.btnAddToGarden)!!.performClick()
        // Child 0 is fetched again on each check instead of reusing `first`, so the assertion
        // further down can show it is still the same view.
        app.waitFor("the plant in the garden") { !results.getChildAt(0)!!.findViewById<View>(R.id.btnAddToGarden)!!.isEnabled }
        assertEquals("Added to garden", results.getChildAt(0)!!.findViewById<TextView>(R.id.btnAddToGarden)!!.text.toString())
        // The suggestion is rebound in place, not removed and added again.
        app.waitFor("the list at rest") { !results.isAnimating }
        assertSame(first, results.findViewHolderForAdapterPosition(0)!!.itemView)
        // The user id in the path varies, so any non-empty segment matches.
        assertTrue(app.server.requests.any { it.matches(Regex("POST api/v1/users/.+/garden-plants")) })
    }

    @Test
    fun aBlankPhotoOpensNoResultsWhoseButtonReturnsToTheCamera() {
        openCamera()
        // No photo is picked, so the plain shot ends on the no-results screen.
        click(R.id.btnMakePhoto)
        app.waitFor("the no-results screen") { app.currentFragment is ZalbeTiaScreen }
        app.screenshot("identify-no-results")
        click(R.id.btnRetakePhoto)
        app.waitFor("the camera again") { app.currentFragment is TalreRixCameraScreen }
    }

    @Test
    fun pastTheFreeLimitAnUnsubscribedUserIsSentToThePaywall() {
        // With three attempts already counted, the test expects the free limit to be reached.
        openCamera(freeAttemptsUsed = 3)
        click(R.id.btnMakePhoto)
        app.waitFor("identification") { app.currentFragment is TalreRixFragment }
        app.waitFor("the subscribe dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubscribe)!!.performClick()
        app.waitFor("the paywall") { app.currentFragment is PaywallGirlCoronetScreen }
        // The paywall is reached without the identification request being sent.
        assertFalse(app.server.requests.contains("POST api/v1/plant-identifications"))
    }

    @Test
    fun anUnreachableServerShowsTheTryAgainDialogAndCountsNoAttempt() {
        openCamera()
        // The server stops only after the camera is open, so start-up requests still succeed and
        // only the shot's requests fail.
        app.server.stop()
        click(R.id.btnMakePhoto)
        app.waitFor("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnTryAgain)!!.isShown)
        // The failed attempt leaves the seeded 0 unchanged.
        assertEquals(0, app.prefs().getInt("key_plant_identification_free_attempts", 0))
    }
}
