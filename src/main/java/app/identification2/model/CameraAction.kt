package app.identification2.model

/** Taps on the disease camera screen. */
sealed interface CameraAction {
    data object Capture : CameraAction
    data object SwitchFlash : CameraAction
    data object OpenGallery : CameraAction
}
