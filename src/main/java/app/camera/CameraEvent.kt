package app.camera

/** One-off events from the disease camera view model. */
typealias CameraEvent = app.identification2.model.CameraEvent
