package app.analytics

/** One analytics backend (Firebase, Mixpanel, AppsFlyer) that [AnalyticsLoggers] fans events out to. */
interface AnalyticsLogger {
    fun logEvent(eventName: String, properties: Map<String, Any?>)
}
