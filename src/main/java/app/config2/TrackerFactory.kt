/*
 * Supplies the analytics tracker from a service lookup, choosing once per call between a working
 * tracker and a tracker that does nothing.
 */
package app.config2

import analytics.AnalyticsTracker
import analyticsimpl.EventTracker
import analyticsimpl.NoOpTracker
import clock.TimeService
import com.onesignal.core.internal.config.x_2
import platform.AppService
import services.ServiceLookup

object TrackerFactory : (ServiceLookup) -> AnalyticsTracker {
    override fun invoke(it: ServiceLookup): AnalyticsTracker {
        // When tracking is not possible, the factory never requests the app, x_2 or time services.
        if (EventTracker.canTrack()) {
            return EventTracker(
                it.getService(AppService::class.java),
                it.getService(x_2::class.java),
                it.getService(TimeService::class.java),
            )
        }
        return NoOpTracker()
    }
}
