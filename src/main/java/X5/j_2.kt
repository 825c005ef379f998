package X5

import android.util.Log

/** Value reader over the activated cache c and the defaults cache d; a(container, key) reports a read. */
class j_2(@JvmField val c: e_2, @JvmField val d: e_2) {
    val listeners = ArrayList<(String, g_2) -> Unit>()

    fun a(container: g_2?, key: String) {
        if (container != null) for (listener in listeners) listener(key, container)
    }

    companion object {
        @JvmStatic
        fun b(key: String, type: String) {
            Log.w("FirebaseRemoteConfig", "No value of type '$type' exists for parameter key '$key'.")
        }
    }
}
