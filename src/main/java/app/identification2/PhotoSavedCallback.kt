/*
 * CameraX save callback for the disease camera. Each saved photo goes to the view model as an
 * AddPhotoIntent marked as coming from the camera.
 */
package app.identification2

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.camera.AddPhotoIntent
import com.melvario.cyvato.presentation.image.PhotoSource
import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment
import java.io.File

/** Adds a photo taken with the disease camera to the diagnosis photos. */
class PhotoSavedCallback(
    private val fragment: CameraFragment,
    private val photoFile: File
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // When CameraX returns no saved uri, the uri of photoFile is used instead.
        fragment.viewModel.onIntent(AddPhotoIntent(outputFileResults.savedUri ?: Uri.fromFile(photoFile), PhotoSource.CAMERA))
    }

    override fun onError(exception: ImageCaptureException) {
        // A failed capture is only printed, and no intent is sent to the view model.
        exception.printStackTrace()
    }
}
