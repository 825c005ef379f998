package app.messaging

/** Source of contextual triggers: [c] is told which analytics event names trigger campaigns. */
class b_2(@JvmField val c: Listener) {
    fun interface Listener {
        fun a(eventNames: Set<String>)
    }
}
