package cameraintents

/** The camera permission is held: the camera starts. */
typealias PermissionGranted = app.camera.StartDiagnoseIntent
