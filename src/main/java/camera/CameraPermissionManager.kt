/*
 * Asks for the camera permission. If it is already held, the callback runs at once with true.
 * Otherwise the callback is stored in onResult and the request goes through checker, which must be
 * set before the first such request.
 */
package camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import f.e_2

class CameraPermissionManager {
    var checker: e_2<String>? = null

    var onResult: (Boolean) -> Unit = IgnoreBooleanAction

    fun requestCameraPermission(
        context: Context,
        action: (Boolean) -> Unit
    ) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            action(true)
        } else {
            // This is stored before launching so that a result delivered later through
            // PermissionResultCallback reaches this action.
            onResult = action
            // error() throws IllegalStateException when checker is null, and by then onResult has
            // already been replaced.
            checker?.launch(Manifest.permission.CAMERA) ?: error("Permission checker not initialized")
        }
    }

    companion object {
        fun hasCameraPermission(context: Context) = context.checkCallingOrSelfPermission(
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }
}
