package app.camera

/** Number of the photo about to be taken (1 to 3). */
typealias ShowPhotoCountEvent = app.identification2.model.CameraEvent.OpenCamera
