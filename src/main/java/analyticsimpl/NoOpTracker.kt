/*
 * Implements AnalyticsTracker with empty bodies, so each event is dropped.
 */
package analyticsimpl

import analytics.AnalyticsTracker

class NoOpTracker : AnalyticsTracker {
    override fun trackInfluenceOpenEvent() {}
    override fun trackReceivedEvent(campaignId: String, source: String) {}
    override fun trackOpenedEvent(campaignId: String, source: String) {}
}
