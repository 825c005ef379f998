package base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * ViewModel that hands one-off events (navigation, dialogs, messages) to its screen. Events sent
 * before the screen collects are kept, and each one is delivered once.
 */
open class BaseViewModel : ViewModel() {
    private val channel = Channel<Any>(Channel.UNLIMITED)

    val events: Flow<Any> = channel.receiveAsFlow()
    val effects: Flow<Any> get() = events
    val effect: Flow<Any> get() = events
    val eventsFlow: Flow<Any> get() = events

    fun sendEvent(event: Any) {
        channel.trySend(event)
    }

    fun emit(event: Any) = sendEvent(event)
    fun sendEffect(effect: Any) = sendEvent(effect)
    fun sendAction(action: Any) = sendEvent(action)
    fun postAction(action: Any) = sendEvent(action)
    fun executeAction(action: Any) = sendEvent(action)
}
