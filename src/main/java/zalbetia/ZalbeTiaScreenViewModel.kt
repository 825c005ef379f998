/*
 * Maps each button action to one ErrorStates value queued on a channel; only the retake button
 * also logs an analytics event, with its placement.
 */
package zalbetia

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsLoggers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Turns the no-results screen's buttons into navigation [events], each delivered once. */
class ZalbeTiaScreenViewModel(private val analytics: AnalyticsLoggers) : ViewModel() {
    /**
     * Unlimited capacity: trySend never drops an event for lack of room, and events sent before
     * anyone collects wait in the queue.
     */
    private val channel = Channel<ErrorState>(Channel.UNLIMITED)
    val events: Flow<ErrorState> = channel.receiveAsFlow()

    fun onAction(action: FailedScreenAction) {
        when (action) {
            FailedScreenAction.RetakePhotoClick -> {
                analytics.logEvent("identify_tapped", mapOf("placement" to "Retake photo"))
                channel.trySend(ErrorStates.RetakePhoto)
            }
            FailedScreenAction.TryAgainClick -> channel.trySend(ErrorStates.GoBack)
            FailedScreenAction.CloseClick -> channel.trySend(ErrorStates.PopToEntryPoint)
        }
    }
}
