package app.camera

/** Input to the disease camera view model. */
interface CameraIntent
