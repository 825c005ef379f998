package notification

import org.json.JSONObject

/** A received push notification's data. */
class NotificationPayload(val json: JSONObject, val androidNotificationId: Int, val timestamp: Long)

/** Processes a received notification; repeats within [dedupeTtlMs] are dropped. */
interface NotificationProcessor {
    suspend fun processNotification(payload: NotificationPayload, dedupeTtlMs: Int)
}
