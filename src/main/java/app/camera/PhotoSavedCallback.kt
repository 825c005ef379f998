/*
 * Receives CameraX's save result for a plant-camera shot and turns it into an intent on the
 * screen's view model. A saved file becomes a camera-sourced Photo sent for identification, and
 * any capture error becomes PhotoCreationFailed.
 */
package app.camera

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.identification.OpenIdentificationScreenWithPhoto
import app.identification.PhotoCreationFailed
import com.melvario.cyvato.presentation.image.Photo
import com.melvario.cyvato.presentation.image.PhotoSource
import com.melvario.cyvato.presentation.screens.talrerix.camera.TalreRixCameraScreen
import java.io.File

/** Hands a photo taken with the plant camera to identification, or reports the failure. */
class PhotoSavedCallback(
    private val imageFile: File,
    private val screen: TalreRixCameraScreen
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // savedUri may be null; the fallback is the URI of imageFile, the file this callback was
        // built for.
        val uri = outputFileResults.savedUri ?: Uri.fromFile(imageFile)
        screen.viewModel.handleIntent(OpenIdentificationScreenWithPhoto(Photo(uri, PhotoSource.CAMERA)))
    }

    override fun onError(exception: ImageCaptureException) {
        screen.viewModel.handleIntent(PhotoCreationFailed)
    }
}
