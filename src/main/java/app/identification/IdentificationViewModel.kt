/*
 * Turns identification-screen intents into state changes and one-shot actions sent through
 * executeAction from BaseViewModel. uiState holds only the flash stage, which FlashClicked
 * rotates, and most other intents map straight to a single action. Granting permission first sends
 * the current stage to the fragment. It then checks a stored preference flag so the hint dialog
 * appears only on the first granted opening. onImageCropped wraps a gallery URI in a Photo and
 * routes it back through handleIntent.
 */
package app.identification

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.storage.AppDataStorage
import com.melvario.cyvato.presentation.image.Photo
import com.melvario.cyvato.presentation.image.PhotoSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IdentificationViewModel(
    val appDataStorage: AppDataStorage
) : BaseViewModel() {
    val uiState = MutableStateFlow(IdentificationViewState(0))

    fun handleIntent(intent: IdentificationIntent) {
        when (intent) {
            // stage cycles 0 -> 2 -> 1 -> 0
            FlashClicked -> when (uiState.value.stage) {
                // A stage outside 0..2 matches no branch, so the click leaves the state unchanged.
                0 -> uiState.update { it.copy(stage = 2) }
                1 -> uiState.update { it.copy(stage = 0) }
                2 -> uiState.update { it.copy(stage = 1) }
            }
            GalleryClicked -> executeAction(OpenCropperEffect)
            TipsClicked -> executeAction(NavigateNextEffect)
            PhotoCreationFailed -> executeAction(CreatePhotoError)
            is OpenIdentificationScreenWithPhoto -> executeAction(OpenIdentificationScreen(intent.photo))
            GoBack -> executeAction(CloseScreenEffect)
            // A denial sends no action and leaves the state as it is.
            PermissionDenied -> {}
            PermissionGranted -> {
                val stage = uiState.value.stage
                // The stage is read before the coroutine starts, so the fragment gets it at once,
                // whatever the preference lookup finds.
                executeAction(FragmentEventAction(stage))
                // The preference read and write run on Dispatchers.IO. Once the flag is stored,
                // later openings skip the hint.
                viewModelScope.launch(Dispatchers.IO) {
                    val isCameraWasShown =
                        appDataStorage.preferences.getBoolean("ident_camera_was_shown", false)
                    // only on the first time the camera is shown
                    if (!isCameraWasShown) {
                        appDataStorage.preferences.edit().putBoolean("ident_camera_was_shown", true).apply()
                        executeAction(ShowHintDialogEffect)
                    }
                }
            }
        }
    }

    fun onImageCropped(uri: Uri) = handleIntent(OpenIdentificationScreenWithPhoto(Photo(uri, PhotoSource.GALLERY)))
}
