/*
 * Reads the device and user identity for the API from Android settings and a private
 * SharedPreferences file.
 */
package auth

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings

/** The session kept in SharedPreferences: cr_access_token, cr_expires_in, cr_user_id, cr_logged_in_user. */
class AccessTokenProvider(private val context: Context) : AuthManager, app.auth.AuthManager {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    val prefs: SharedPreferences get() = sharedPreferences

    /**
     * ANDROID_ID needs the HardwareIds lint suppression; a null value becomes the empty string.
     */
    @SuppressLint("HardwareIds")
    override suspend fun getDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * Returns empty when no user ID has been stored.
     */
    override fun getUserId(): String = sharedPreferences.getString("cr_user_id", "").orEmpty()

    companion object {
        const val PREFS_NAME = "cyvato_prefs"
    }
}
