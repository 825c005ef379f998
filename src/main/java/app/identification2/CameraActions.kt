package app.identification2

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.camera.IncrementPhotoCountIntent
import app.camera.PickImageRequestIntent
import app.camera.ToggleStepIntent
import app.identification2.model.CameraAction
import com.google.common.util.concurrent.ListenableFuture
import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment

/** Hands a tap on the disease camera screen to the view model as its intent. */
fun CameraViewModel.onAction(action: CameraAction) = onIntent(
    when (action) {
        CameraAction.Capture -> IncrementPhotoCountIntent
        CameraAction.SwitchFlash -> ToggleStepIntent
        CameraAction.OpenGallery -> PickImageRequestIntent
    }
)

/** Binds the preview and a capture use case with [flashMode] once the camera provider is ready. */
fun CameraFragment.startCamera(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>, flashMode: Int) {
    val cameraProvider = cameraProviderFuture.get()
    val preview = Preview.Builder().build()
    preview.setSurfaceProvider(binding!!.previewView.surfaceProvider)
    val imageCapture = ImageCapture.Builder().setFlashMode(flashMode).build()
    cameraProvider.unbindAll()
    cameraProvider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
    photoLauncher = imageCapture
}
