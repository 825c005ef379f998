package app.auth

/** The signed-in user; [getUserId] gives the user id the API paths take. */
interface AuthManager {
    fun getUserId(): String
}
