/*
 * Keeps an in-memory list of notification events as pairs of event name and campaign id. A receipt
 * also stores its campaign and time. An influence-open is added for that campaign only if it comes
 * within 120,000 ms of the latest receipt.
 */
package analyticsimpl

import analytics.AnalyticsTracker
import clock.TimeService
import com.onesignal.core.internal.config.x_2
import platform.AppService

/** Records notification events for the analytics SDK; an open within two minutes of a receipt counts as influenced. */
class EventTracker(val appService: AppService, val configStore: x_2, val time: TimeService) : AnalyticsTracker {
    val events = ArrayList<Pair<String, String>>()
    private var lastReceived: String? = null
    private var lastReceivedTime = 0L

    override fun trackInfluenceOpenEvent() {
        val id = lastReceived ?: return
        // Receipt at 1,000,000 ms, open at 1,100,000: 100,000 ≤ 120,000, so it is recorded; an
        // open at 1,130,000 is not.
        if (time.currentTimeMillis - lastReceivedTime <= 120_000L) events.add("os_notification_influence_open" to id)
    }

    override fun trackReceivedEvent(campaignId: String, source: String) {
        events.add("os_notification_received" to campaignId)
        lastReceived = campaignId
        lastReceivedTime = time.currentTimeMillis
    }

    override fun trackOpenedEvent(campaignId: String, source: String) {
        events.add("os_notification_opened" to campaignId)
    }

    companion object {
        /**
         * True only when the Firebase Analytics class can be loaded by name.
         */
        @JvmStatic
        fun canTrack(): Boolean = try {
            Class.forName("com.google.firebase.analytics.FirebaseAnalytics")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}
