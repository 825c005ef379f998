package app.reporting

import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Free identification allowance: [preferences] keeps the count of free identifications used and
 * [remoteConfig] the limit it is checked against.
 */
class ErrorReporter(val preferences: Preferences, val remoteConfig: RemoteConfig) {
    class Preferences(val sharedPreferences: SharedPreferences)
    class RemoteConfig(val config: FirebaseRemoteConfig)
}
