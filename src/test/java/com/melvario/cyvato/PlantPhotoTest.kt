/*
 * Opens the plant camera as a subscriber and follows a shot and the photo tips. openCamera puts
 * one SUBS purchase into the shared owned list before launch, so the start goes straight home
 * without the paywall. The shot test reads the identification entry from the back stack under the
 * no-results screen and checks the photo file that its arguments carry. The tips test opens the
 * tips screen and returns from it.
 */
package com.melvario.cyvato

import android.Manifest
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.talrerix.IdentificationFragmentArgs
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.melvario.cyvato.presentation.screens.home.HomeFragment
import com.melvario.cyvato.presentation.screens.talrerix.camera.TalreRixCameraScreen
import com.melvario.cyvato.presentation.screens.talrerix.identification.noresultsscreen.ZalbeTiaScreen
import com.melvario.cyvato.presentation.screens.talrerix.selradex.SelraDexIdentPlantFragment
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
import java.io.File

/** The plant camera: a shot goes on to identification with that photo; the photo tips open and return. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PlantPhotoTest {
    @get:Rule val app = AppRule()

    private fun click(id: Int) = app.activity.findViewById<View>(id)!!.performClick()

    /** A subscriber with goals chosen and the camera allowed taps "take photo" on home. */
    private fun openCamera(): TalreRixCameraScreen {
        app.prefs().edit().putBoolean("choice_main_goals", true).commit()
        // The list is emptied and filled under its lock, so only this purchase is owned when the
        // app starts.
        synchronized(BillingClient.owned) {
            BillingClient.owned.clear()
            BillingClient.owned.add(BillingClient.ProductType.SUBS to Purchase(listOf("sub"), "token", null))
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        app.launch()
        app.waitFor("home") { app.currentFragment is HomeFragment }
        click(R.id.btnTakePhoto)
        app.waitFor("the camera") { app.currentFragment is TalreRixCameraScreen }
        return app.currentFragment as TalreRixCameraScreen
    }

    @Test
    fun aShotGoesToIdentificationWithThatPhoto() {
        val camera = openCamera()
        // Opening the camera stores the hint flag, so the test waits for it before tapping.
        app.waitFor("the first-time hint") { app.prefs().getBoolean("ident_camera_was_shown", false) }
        click(R.id.ivFlash)
        // The stage is read right after the tap, so the flash change is expected at once.
        assertEquals(2, camera.viewModel.uiState.value.stage)
        app.screenshot("plant-camera")
        click(R.id.btnMakePhoto)
        // The shot is plain, so identification ends on the no-results screen, over identification's entry.
        app.waitFor("no results") { app.currentFragment is ZalbeTiaScreen }
        assertTrue(app.server.requests.contains("POST api/v1/plant-identifications"))
        // The no-results screen sits above identification on the back stack, so the entry before
        // it carries the arguments identification was given.
        val identification = app.currentFragment!!.findNavController().previousBackStackEntry!!
        assertEquals(R.id.talreRixFragment, identification.destination.id)
        val photo = IdentificationFragmentArgs.fromBundle(identification.arguments!!).photoItem
        val file = File(photo.uri.path!!)
        // The photo must be a non-empty file in the app's cache directory whose name starts with
        // "photo_".
        assertEquals(RuntimeEnvironment.getApplication().cacheDir, file.parentFile)
        assertTrue(file.name.startsWith("photo_") && file.length() > 0)
    }

    @Test
    fun tipsOpenAndReturnToTheCamera() {
        openCamera()
        click(R.id.ivTips)
        app.waitFor("the photo tips") { app.currentFragment is SelraDexIdentPlantFragment }
        // The tips list is expected to hold three items.
        assertEquals(3, app.activity.findViewById<RecyclerView>(R.id.rvTips)!!.adapter!!.itemCount)
        app.screenshot("plant-photo-tips")
        click(R.id.ivBack)
        app.waitFor("the camera again") { app.currentFragment is TalreRixCameraScreen }
    }
}
