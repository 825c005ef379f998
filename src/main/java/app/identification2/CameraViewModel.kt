/*
 * Holds the camera screen's state, a list of taken photos and a step number. It turns each user
 * intent into a state update, a one-off event sent through sendEvent, or both. Photo intents are
 * limited to three photos, and adding a photo logs an analytics event with the photo's number and
 * the placement. Starting a diagnosis also shows a dialog once, tracked by a stored preference
 * flag.
 */
package app.identification2

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLoggers
import app.base.BaseViewModel
import app.camera.AddPhotoIntent
import app.camera.BackIntent
import app.camera.CameraEvent
import app.camera.CameraIntent
import app.camera.CameraState
import app.camera.CloseRequestIntent
import app.camera.CloseScreenEvent
import app.camera.IncrementPhotoCountIntent
import app.camera.NavigateBackEvent
import app.camera.PickImageRequestIntent
import app.camera.ShowDiagnoseEvent
import app.camera.ShowDialogEvent
import app.camera.ShowPhotoCountEvent
import app.camera.ShowPhotosReadyEvent
import app.camera.ShowPickImageEvent
import app.camera.StartDiagnoseIntent
import app.camera.ToggleStepIntent
import app.storage.AppDataStorage
import com.melvario.cyvato.presentation.image.Photo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CameraViewModel(
    val placement: String,
    val analytics: AnalyticsLoggers,
    val appDataStorage: AppDataStorage,
) : BaseViewModel() {

    val uiState = MutableStateFlow(CameraState(photos = emptyList(), step = 0))

    fun onIntent(intent: CameraIntent) {
        when (intent) {
            IncrementPhotoCountIntent -> {
                // With 2 photos the event carries 3, and at 3 or more nothing is sent, so the
                // shown count never goes above 3.
                if (uiState.value.photos.size < 3) {
                    sendEvent(ShowPhotoCountEvent(uiState.value.photos.size + 1))
                }
            }
            ToggleStepIntent -> {
                // Cycles the step 0 -> 2 -> 1 -> 0
                val nextStep = when (uiState.value.step) {
                    0 -> 2
                    1 -> 0
                    else -> 1
                }
                uiState.update { it.copy(step = nextStep) }
            }
            is AddPhotoIntent -> {
                val photo = Photo(intent.uri, intent.source)
                uiState.update { state ->
                    state.copy(photos = uiState.value.photos.toMutableList().apply { add(photo) }.toList())
                }

                analytics.logEvent("diagnose_photo_made", mapOf("photoNum" to uiState.value.photos.size, "placement" to placement))

                // The ready event fires only when the list reaches exactly three, and this branch
                // does not stop further photos being added.
                if (uiState.value.photos.size == 3) {
                    sendEvent(ShowPhotosReadyEvent(photos = uiState.value.photos))
                }
            }
            PickImageRequestIntent -> {
                if (uiState.value.photos.size < 3) {
                    sendEvent(ShowPickImageEvent)
                }
            }
            CloseRequestIntent -> {
                sendEvent(CloseScreenEvent)
            }
            BackIntent -> {
                sendEvent(NavigateBackEvent)
            }
            StartDiagnoseIntent -> {
                // The diagnose event is sent before the preference check, so it goes out on every
                // start. The dialog follows only while the flag is unset, and the flag is written
                // before the dialog event, so later starts skip the dialog.
                sendEvent(ShowDiagnoseEvent(uiState.value.step))
                viewModelScope.launch {
                    val prefs =  appDataStorage.preferences
                    if (prefs.getBoolean("diagnose_camera_was_shown", false).not()) {
                        prefs.edit().putBoolean("diagnose_camera_was_shown", true).apply()
                        sendEvent(ShowDialogEvent)
                    }
                }
            }
        }
    }
}
