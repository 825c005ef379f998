/*
 * Suspending block that persists a session id through one DataStore edit performed by
 * SessionIdWriter.
 */
package app.session

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class SessionIdLoader(
    private val repository: SessionRepository,
    private val sessionId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The companion supplies the dataStore extension.
        val dataStore = with(SessionRepository) { repository.context.dataStore }
        dataStore.edit(SessionIdWriter(sessionId))
    }
}
