// Stand-in for the camera device: where CameraX finds no camera (as under Robolectric) the plant
// camera does not start CameraX, and a shot is a plain image file written here and handed on as a
// capture into that file would be.
package camerastandin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.net.Uri
import androidx.camera.core.ImageCapture
import java.io.File

object StandInCamera {
    /** True when the device has no camera for CameraX to bind. */
    fun isNeeded(context: Context): Boolean =
        context.getSystemService(CameraManager::class.java)?.cameraIdList.isNullOrEmpty()

    /** Writes a plain 640x480 JPEG into [file] and reports it saved to [callback]. */
    fun takePicture(file: File, callback: ImageCapture.OnImageSavedCallback) {
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.rgb(76, 140, 60))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file)))
    }
}
