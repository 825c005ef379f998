/*
 * A mutable pair: an event name and its deprecated parameter names.
 */
package app.analytics.filter

class DeprecatedEvent {
    var eventName: String? = null
    var deprecatedParams: MutableList<String> = ArrayList()
}
