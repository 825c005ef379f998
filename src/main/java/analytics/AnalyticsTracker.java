/*
 * Declares three analytics callbacks: one with no arguments, and a received event and an opened
 * event that each take a non-null campaign id and source.
 */
package analytics;

import org.jetbrains.annotations.NotNull;

public interface AnalyticsTracker {

    public void trackInfluenceOpenEvent();

    public void trackReceivedEvent(@NotNull String campaignId, @NotNull String source);

    public void trackOpenedEvent(@NotNull String campaignId, @NotNull String source);
}
