/*
 * Shared DataStore key for the stored session id string.
 */
package app.session

import androidx.datastore.preferences.core.stringPreferencesKey

object SessionKeys {
    val sessionId = stringPreferencesKey("session_id")
}
