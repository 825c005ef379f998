package app.auth

/** The signed-in user; [getAccessToken] gives the user id the API paths take. */
interface AuthManager {
    fun getAccessToken(): String
}
