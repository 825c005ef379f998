/*
 * Builds a Coil image request listener from start and end callbacks via ReminderMapper.
 */
package callbacks

import app.mapper.ReminderMapper
import coil.request.ImageRequest

object RequestListeners {
    @JvmStatic
    fun fromCallbacks(onStart: () -> Unit, onEnd: () -> Unit): ImageRequest.Listener = ReminderMapper.loadingListener(onStart, onEnd)
}
