package i7

/** The push SDK's location preferences (shrunk name): when the location was last sent. */
interface a_2 {
    var lastLocationTime: Long
}
