/*
 * Handles taps on the camera screen's buttons, with the constructor's pos choosing the action: 0
 * sends TipsClicked, 1 GalleryClicked, 2 takes a photo, 3 GoBack, and any other value
 * FlashClicked. Every branch drops the tap if under 600 ms have passed since the last accepted
 * one, and records the time after acting. The debounce time is kept per instance, so separate
 * listeners never block each other.
 */
package app.identification

import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import app.camera.PhotoSavedCallback
import camerastandin.StandInCamera
import com.melvario.cyvato.presentation.screens.talrerix.camera.TalreRixCameraScreen
import java.io.File

internal class CameraClickListener(private val screen: TalreRixCameraScreen,
private val pos: Int) : View.OnClickListener {

    /**
     * Starts at 0, so the first tap always passes, because any current time minus 0 is far above
     * 600.
     */
    private var lastClickTime: Long = 0


    override fun onClick(v: View) {
    when (pos){
        0 -> {
            // Example: a tap at 10000 ms is handled. A second tap at 10400 ms gives 400, which is
            // below 600, so it returns without touching lastClickTime. A third tap at 10650 ms
            // gives 650 and is handled.
            if (System.currentTimeMillis() - lastClickTime < 600L) return
            screen.viewModel.handleIntent(TipsClicked)
            lastClickTime = System.currentTimeMillis()


        }
        1 -> {
            if (System.currentTimeMillis() - lastClickTime < 600L) return
            screen.viewModel.handleIntent(GalleryClicked)
            lastClickTime = System.currentTimeMillis()
        }
        2 ->{
            if (System.currentTimeMillis() - lastClickTime < 600L) return
            val imageCapture = screen.pendingAction
            // With no capture use case nothing is taken (on a device without a camera the stand-in
            // takes the shot), yet the click still resets the debounce time.
            if (imageCapture != null) {
                val imageFile = File(screen.requireContext().cacheDir.path, "photo_${System.currentTimeMillis()}.jpg")
                val outputOptions = ImageCapture.OutputFileOptions.Builder(imageFile).build()
                // The saved-photo callback runs on the main thread, because the executor comes
                // from the screen's context.
                imageCapture.takePicture(
                    outputOptions,
                    ContextCompat.getMainExecutor(screen.requireContext()),
                    PhotoSavedCallback(imageFile, screen),
                )
            } else if (StandInCamera.isNeeded(screen.requireContext())) {
                val imageFile = File(screen.requireContext().cacheDir.path, "photo_${System.currentTimeMillis()}.jpg")
                StandInCamera.takePicture(imageFile, PhotoSavedCallback(imageFile, screen))
            }
            lastClickTime = System.currentTimeMillis()


        }
        3 ->{
            if (System.currentTimeMillis() - lastClickTime < 600L) return
            screen.viewModel.handleIntent(GoBack)
            lastClickTime = System.currentTimeMillis()

        }
        else ->{
            if (System.currentTimeMillis() - lastClickTime < 600L) return
            screen.viewModel.handleIntent(FlashClicked)
            lastClickTime = System.currentTimeMillis()
        }

    }
    }
}
