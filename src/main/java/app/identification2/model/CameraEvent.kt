package app.identification2.model

import com.melvario.cyvato.presentation.image.Photo

/** What the disease camera screen acts on: its one-off events, and [PhotosUpdated] for its state. */
sealed interface CameraEvent {
    /** Start the camera preview with flash step [index]. */
    data class ShowPhotoSlot(val index: Int) : CameraEvent
    data class NavigateToIdentification(val photos: List<Photo>) : CameraEvent
    /** Take a picture into cacheDir/photo_[requestCode]. */
    data class OpenCamera(val requestCode: Int) : CameraEvent
    /** Photos taken so far and the flash step (0 auto, 1 on, 2 off). */
    data class PhotosUpdated(val photos: List<Photo>, val step: Int) : CameraEvent
    /** Open the gallery picker. */
    data object TrackTap : CameraEvent
    data object NavigateToGallery : CameraEvent
    data object NavigateUp : CameraEvent
    data object ShowHelpDialog : CameraEvent
}
