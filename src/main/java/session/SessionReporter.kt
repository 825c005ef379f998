/*
 * Appends activation and deactivation records, tagged with activity name and session key, to an
 * in-memory list.
 */
package session

import android.content.Context

/** Records session starts and ends as app events. */
object SessionReporter {
    @JvmField
    val events = ArrayList<String>()

    @JvmStatic
    fun start(activityName: String, sessionKey: String, context: Context) {
        events.add("activate_app:$activityName:$sessionKey")
    }

    @JvmStatic
    fun report(activityName: String, session: SessionData?, sessionKey: String) {
        // A null session records a count of 0.
        events.add("deactivate_app:$activityName:$sessionKey:${session?.count ?: 0}")
    }
}
