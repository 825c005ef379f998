package cameraintents

import app.camera.CameraIntent

/** The camera permission is not held. */
data object PermissionDenied : CameraIntent
