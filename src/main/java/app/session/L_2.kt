/*
 * Encodes a K_2 session event as JSON text: event_type at top level, and the four session fields
 * nested under session_data.
 */
package app.session

import org.json.JSONObject

/** Session event encoding; [b] turns an event into JSON text. */
object L_2 {
    object Encoder {
        fun r(event: K_2): String = JSONObject()
            .put("event_type", event.eventType)
            .put("session_data", JSONObject()
                .put("session_id", event.session.sessionId)
                .put("first_session_id", event.session.firstSessionId)
                .put("session_index", event.session.sessionIndex)
                .put("event_timestamp_us", event.session.sessionStartTimestampUs))
            .toString()
    }

    /**
     * Exposes Encoder as a static field, so callers write b.r(event).
     */
    @JvmField val b = Encoder
}
