/*
 * Adds headers to each request passing through this OkHttp interceptor: device id and language on
 * all of them, plus a bearer token when the user is logged in. The login flag and token come from
 * the SharedPreferences reached by casting the AuthManager to AccessTokenProvider. Logged-in
 * requests use the constructor's deviceId, while guest requests fetch one from the manager.
 */
package network.auth

import auth.AccessTokenProvider
import auth.AuthManager
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(
    private val authPreferenceManager: AuthManager,
    private val deviceId: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException unless the manager passed in also implements
        // AccessTokenProvider.
        val preferences = (authPreferenceManager as AccessTokenProvider).sharedPreferences
        // A missing flag reads as false, so such requests take the guest branch.
        val isUserLoggedIn = preferences.getBoolean("cr_logged_in_user", false)
        return if (isUserLoggedIn) {
            chain.proceed(
                chain.request().newBuilder()
                    .addHeader("X-Device-Id", deviceId)
                    .addHeader(
                        "Authorization",
                        "Bearer " + (preferences.getString("cr_access_token", "") ?: "")
                    )
                    .addHeader("X-Language", "en")
                    .build()
            )
        } else {
            // runBlocking blocks the interceptor's thread until the suspending device-id lookup
            // returns.
            chain.proceed(
                chain.request().newBuilder()
                    // Guest requests resolve their device id through the preference manager
                    .addHeader("X-Device-Id", runBlocking { authPreferenceManager.getDeviceId() })
                    .addHeader("X-Language", "en")
                    .build()
            )
        }
    }
}
