package app.session

/** A session event sent to the event logger. */
class K_2(@JvmField val eventType: String, @JvmField val session: SessionDetails)
