package session

/** The current app session: when it started and how often it was resumed. */
class SessionData(var startTime: Long?, var endTime: Long?) {
    var count = 0

    fun flush() {
        SessionHolder.saved = SessionData(startTime, endTime).also { it.count = count }
    }
}
