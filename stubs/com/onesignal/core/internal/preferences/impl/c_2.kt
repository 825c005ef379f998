// Stand-in for OneSignal's preferences service, on the app's SharedPreferences (one file per store).
package com.onesignal.core.internal.preferences.impl

import android.content.Context

class c_2(private val context: Context) {
    fun getLong(store: String, key: String, default: Long?): Long? {
        val prefs = context.getSharedPreferences(store, Context.MODE_PRIVATE)
        return if (prefs.contains(key)) prefs.getLong(key, 0L) else default
    }

    fun saveLong(store: String, key: String, value: Long?) {
        val edit = context.getSharedPreferences(store, Context.MODE_PRIVATE).edit()
        (if (value == null) edit.remove(key) else edit.putLong(key, value)).apply()
    }
}
