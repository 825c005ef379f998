/*
 * Edit transform that sets the session_id preference to the given id, replacing any earlier value.
 */
package app.session

import androidx.datastore.preferences.core.MutablePreferences

class SessionIdWriter(
    private val sessionId: String
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SessionKeys.sessionId] = sessionId
    }
}
