/*
 * Drives disease diagnosis against the test API server: three photos lead to a disease card and a
 * history entry, plain shots lead to a no-disease dialog and a healthy history entry, and an
 * unsubscribed user past the free attempts gets a subscribe dialog instead of an identification.
 */
package com.melvario.cyvato

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.melvario.cyvato.presentation.screens.diseases.garrivio.GarriVioScreen
import com.melvario.cyvato.presentation.screens.diseases.history.DiagnoseDiseaseHistoryScreen
import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment
import com.melvario.cyvato.presentation.screens.diseases.selradex.SelraDexScreen
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Diagnosing a sick plant: the camera's three photos, identification, the disease card, the history. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DiagnosisTest {
    @get:Rule val app = AppRule()

    /**
     * Also called inside the paywall test, to turn the subscriber that openDiagnoseTab sets up
     * into a non-subscriber.
     */
    @After fun dropSubscription() = synchronized(BillingClient.owned) { BillingClient.owned.clear() }

    private fun click(id: Int) = app.activity.findViewById<View>(id)!!.performClick()

    /** Picks a speckled photo, made here, from the gallery (the stand-in camera's shots are plain). */
    private fun pickFromGallery() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "sick_leaf.jpg")
        // Fixed seed, so the generated photo is the same on every run.
        val random = Random(3)
        val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)
        // Red is 120 plus 0 to 79, so between 120 and 199 per pixel, with green at 110 and blue at
        // 30; this spread keeps the image from being plain.
        for (y in 0 until 240) for (x in 0 until 320) bitmap.setPixel(x, y, Color.rgb(120 + random.nextInt(80), 110, 30))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The gallery button starts a GET_CONTENT request for a result; the file's Uri is then
        // delivered back as the picked item.
        click(R.id.ivGallery)
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** From the Diagnose tab to the disease camera: the camera permission is asked and granted, the first-time dialog closed. */
    private fun openCamera() {
        // The button asks for the camera permission before it opens the camera.
        click(R.id.btnDiagnosePlant)
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // 0 is PERMISSION_GRANTED; the shadow already holds the grant when the result arrives.
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        app.waitFor("the disease camera") { app.currentFragment is CameraFragment }
        // Waits for a showing dialog, then closes it; the pref check below confirms that the
        // camera has recorded its first visit.
        app.waitFor("the first-time dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(app.prefs().getBoolean("diagnose_camera_was_shown", false))
    }

    @Test
    fun threePhotosGiveADiseaseCardThatShowsInTheHistory() {
        app.openDiagnoseTab()
        openCamera()
        click(R.id.ivTips)
        app.waitFor("the photo tips") { app.currentFragment is SelraDexScreen }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the disease camera") { app.currentFragment is CameraFragment }
        app.screenshot("disease_camera")

        repeat(2) {
            Thread.sleep(650)  // the shutter ignores taps within 600 ms of the last
            click(R.id.btnMakePhoto)
        }
        // photoView gets one child per photo taken, so two children mean both shots were kept.
        app.waitFor("two photos") { app.activity.findViewById<ViewGroup>(R.id.photoView)!!.childCount == 2 }
        // The gallery image is the third photo; identification follows without another tap.
        pickFromGallery()
        app.waitFor("the disease card") { app.currentFragment is GarriVioScreen }
        // One identification request for the whole set and one file upload per photo.
        assertEquals(1, app.server.requests.count { it == "POST api/v2/disease-identifications" })
        assertEquals(3, app.server.requests.count { it == "POST api/v1/storage/files" })
        app.screenshot("diagnosis_result")

        app.activity.onBackPressedDispatcher.onBackPressed()
        // Waits for the history link to be shown rather than for the tab's fragment.
        app.waitFor("the Diagnose tab") { app.activity.findViewById<View>(R.id.tvHistory)?.isShown == true }
        click(R.id.tvHistory)
        app.waitFor("the history") { app.currentFragment is DiagnoseDiseaseHistoryScreen }
        val list = app.activity.findViewById<RecyclerView>(R.id.rvDiseases)!!
        // Exactly one row: the diagnosis just made.
        app.waitFor("the diagnosis in the history") { list.childCount == 1 }
        app.screenshot("diagnosis_history")
    }

    @Test
    fun plainPhotosShowNoDiseaseNotAFailure() {
        app.openDiagnoseTab()
        openCamera()
        // All three photos are plain shutter shots, each spaced past the shutter's pause.
        repeat(3) {
            Thread.sleep(650)
            click(R.id.btnMakePhoto)
        }
        // The retake button being shown marks the no-disease dialog, not a generic failure.
        app.waitFor("the no-disease dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnRetakePhoto)?.isShown == true }
        assertEquals(app.activity.getString(R.string.no_disease_found), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textError)!!.text.toString())

        // the healthy answer stands in the history with no disease; its card stays put when tapped
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel)!!.performClick()
        app.waitFor("the Diagnose tab") { app.activity.findViewById<View>(R.id.tvHistory)?.isShown == true }
        click(R.id.tvHistory)
        app.waitFor("the history") { app.currentFragment is DiagnoseDiseaseHistoryScreen }
        val list = app.activity.findViewById<RecyclerView>(R.id.rvDiseases)!!
        app.waitFor("the diagnosis in the history") { list.childCount == 1 }
        // A healthy entry has no disease card, so the tap must leave the history screen current.
        list.getChildAt(0).performClick()
        // Runs all pending main-thread work before checking that nothing navigated.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.currentFragment is DiagnoseDiseaseHistoryScreen)
    }

    @Test
    fun pastTheFreeDiagnosesAnUnsubscribedUserIsOfferedThePaywall() {
        app.openDiagnoseTab()
        dropSubscription()
        // Free attempts are already at the limit, so the next diagnosis needs a subscription.
        app.prefs().edit().putInt("key_disease_identification_free_attempts", 1).commit()  // limit_diseases_identify is 1
        openCamera()
        repeat(2) {
            Thread.sleep(650)
            click(R.id.btnMakePhoto)
        }
        pickFromGallery()
        app.waitFor("the subscribe dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnSubscribe)?.isShown == true }
        assertEquals(0, app.server.requests.count { it == "POST api/v2/disease-identifications" })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubscribe)!!.performClick()
        // Matched by class name prefix, so any paywall screen variant passes.
        app.waitFor("the paywall") { app.currentFragment?.javaClass?.simpleName?.startsWith("Paywall") == true }
    }
}
