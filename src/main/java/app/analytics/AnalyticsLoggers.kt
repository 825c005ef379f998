/*
 * Sends each event to every held logger in list order, and substitutes an empty map when an event
 * has no properties.
 */
package app.analytics

class AnalyticsLoggers(
    val analyticsLoggers: List<AnalyticsLogger>,
) {

    fun logEventNoProperties(eventName: String) {
        logEvent(eventName, emptyMap())
    }

    fun logEvent(eventName: String, properties: Map<String, Any?>) {
        for (logger in analyticsLoggers) {
            logger.logEvent(eventName, properties)
        }
    }
}
