package events

import org.json.JSONObject

/** One logged analytics event. */
class AnalyticsEvent(val eventName: String, val parameters: JSONObject = JSONObject())
