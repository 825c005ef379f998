package app.camera

/** Photos taken so far and the current flash step of the disease camera. */
typealias CameraState = app.identification2.model.CameraEvent.PhotosUpdated
