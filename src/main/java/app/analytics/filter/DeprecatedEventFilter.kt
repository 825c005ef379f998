/*
 * Drops whole analytics events whose names a remote settings document marks as deprecated, and
 * also keeps a per-event list of deprecated parameter names. loadDeprecatedEvents fills both
 * collections from the fetched settings. removeDeprecatedEvents then filters a caller's list in
 * place, but only while enabled is true, and it reads only the name set. Both methods return early
 * while the error reporter flags this class as crashing, and both hand a caught throwable to it.
 */
package app.analytics.filter

import events.AnalyticsEvent
import instrument.ErrorReporter
import org.json.JSONObject
import sdk.AppIdentity
import settings.JsonSetUtils
import settings.RemoteConfig
import settings.RemoteConfigFetcher

object DeprecatedEventFilter {
    @JvmField
    var enabled: Boolean = false
    @JvmField
    val deprecatedEvents = ArrayList<DeprecatedEvent>()
    @JvmField
    val deprecatedEventNames = HashSet<String>()

    @JvmStatic
    fun removeDeprecatedEvents(events: ArrayList<AnalyticsEvent>) {
        if (ErrorReporter.isCrashing(DeprecatedEventFilter::class.java)) return
        try {
            if (!enabled) return
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                // Removal goes through the iterator, so the list can shrink while it is being
                // walked.
                if (deprecatedEventNames.contains(event.eventName)) {
                    iterator.remove()
                }
            }
        } catch (th: Throwable) {
            ErrorReporter.report(DeprecatedEventFilter::class.java, th)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (ErrorReporter.isCrashing(this)) return
        try {
            val settings: RemoteConfig? = RemoteConfigFetcher.fetchSettings(AppIdentity.getApplicationId(), false)
            if (settings == null) return
            val jsonString = settings.jsonString
            if (jsonString == null || jsonString.length <= 0) return
            // Parsing runs before the clears, so malformed JSON throws here and leaves the earlier
            // collections untouched.
            val jSONObject = JSONObject(jsonString)
            deprecatedEvents.clear()
            deprecatedEventNames.clear()
            for (key in jSONObject.keys()) {
                val jSONObject2 = jSONObject.getJSONObject(key)
                if (jSONObject2 != null) {
                    // For {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} the
                    // name set becomes {a} and the list gets one entry, b with params [x]. A key
                    // with neither field becomes an entry with an empty parameter list.
                    if (jSONObject2.optBoolean("is_deprecated_event")) {
                        deprecatedEventNames.add(key)
                    } else {
                        val optJSONArray = jSONObject2.optJSONArray("deprecated_param")
                        val strings = ArrayList<String>()
                        val deprecatedEvent = DeprecatedEvent()
                        deprecatedEvent.eventName = key
                        deprecatedEvent.deprecatedParams = strings
                        if (optJSONArray != null) {
                            deprecatedEvent.deprecatedParams = JsonSetUtils.jsonArrayToList(optJSONArray)
                        }
                        deprecatedEvents.add(deprecatedEvent)
                    }
                }
            }
        } catch (e: Exception) {
            // malformed settings are ignored
        } catch (th: Throwable) {
            ErrorReporter.report(this, th)
        }
    }
}
