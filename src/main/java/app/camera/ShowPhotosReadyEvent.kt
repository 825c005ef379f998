package app.camera

/** All three photos are taken. */
typealias ShowPhotosReadyEvent = app.identification2.model.CameraEvent.NavigateToIdentification
