/*
 * Inputs from the plant camera screen, each a stateless object the view model matches on.
 */
package app.identification

/** Input from the plant camera screen to [IdentificationViewModel.handleIntent]. */
sealed interface IdentificationIntent

data object FlashClicked : IdentificationIntent
data object TipsClicked : IdentificationIntent
data object GalleryClicked : IdentificationIntent
data object GoBack : IdentificationIntent
data object PermissionGranted : IdentificationIntent
data object PermissionDenied : IdentificationIntent
/**
 * Sent by the screen when taking a photo did not work.
 */
data object PhotoCreationFailed : IdentificationIntent
