package app.identification

/** One-off effects from [IdentificationViewModel], handled by [CameraEventCollector]. */
sealed interface CameraEffect

typealias IdentificationAction = CameraEffect

/** Opens the photo-taking tips. */
data object NavigateNextEffect : CameraEffect
data object CloseScreenEffect : CameraEffect
/** Picks a photo from the gallery and crops it. */
data object OpenCropperEffect : CameraEffect
/** Hint shown the first time the camera opens. */
data object ShowHintDialogEffect : CameraEffect
data object CreatePhotoError : CameraEffect
/** Starts the camera preview and capture with [flashMode]. */
data class FragmentEventAction(val flashMode: Int) : CameraEffect
