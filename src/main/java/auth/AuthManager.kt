package auth

/** Identity of this device towards the API. */
interface AuthManager {
    suspend fun getDeviceId(): String
}
