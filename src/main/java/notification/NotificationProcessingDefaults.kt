/*
 * Lets callers leave out dedupeTtlMs, which then passes 0 in its place.
 */
package notification

suspend fun NotificationProcessor.processNotification(
    payload: NotificationPayload,
    dedupeTtlMs: Int = 0,
) = processNotification(payload, dedupeTtlMs)
