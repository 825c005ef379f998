package app.session

/** The current session id kept in the session DataStore; null until one is stored. */
data class SessionData(val sessionId: String?)
