package app.messaging

import android.content.SharedPreferences

/** Counts campaign responses while the install is fresh and remembers whether this is a test device. */
class W_2(@JvmField val a: Flags) {
    class Flags(@JvmField val prefs: SharedPreferences) {
        fun a(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    }

    @JvmField var b: Boolean = a.prefs.getBoolean("test_device", false)
    @JvmField var c: Boolean = a.prefs.getBoolean("fresh_install", true)
    @JvmField var d: Int = 0
}
