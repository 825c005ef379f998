package app.camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import com.google.common.util.concurrent.ListenableFuture
import com.melvario.cyvato.presentation.screens.talrerix.camera.TalreRixCameraScreen

/**
 * Runs once the camera provider is ready: binds the preview and a capture use case with [flashMode]
 * (ImageCapture.FLASH_MODE_*) to the screen's view lifecycle and hands the capture use case to the
 * screen. [kind] is the task number the caller passes (5: the plant camera start).
 */
class CameraStartTask(
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val screen: TalreRixCameraScreen,
    private val flashMode: Int,
    private val kind: Int
) : Runnable {
    override fun run() {
        val cameraProvider = cameraProviderFuture.get()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider((screen.binding.previewView as PreviewView).surfaceProvider)
        val imageCapture = ImageCapture.Builder().setFlashMode(flashMode).build()
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(screen.viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
        screen.pendingAction = imageCapture
    }
}
