/*
 * Singleton provider that returns a new CameraPermissionManager on every call.
 */
package app.di2

import camera.CameraPermissionManager

object ProviderFactory : Function0<CameraPermissionManager> {
    override fun invoke(): CameraPermissionManager {
       return CameraPermissionManager()
    }
}
