package app.session

/** Where the current session is kept. */
interface SessionStore

object SessionStoreConfig {
    const val dataStoreName = "firebase_session_data"
}
