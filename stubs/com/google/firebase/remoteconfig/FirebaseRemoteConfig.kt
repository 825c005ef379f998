// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: the default-app client, reading through the app's remote-config stand-in W5.b_2.
package com.google.firebase.remoteconfig

import W5.b_2
import X5.e_2
import X5.i_2
import X5.j_2
import X5.l_2
import android.content.Context
import java.util.concurrent.Executors

class FirebaseRemoteConfig private constructor(@JvmField val client: b_2) {
    fun getLong(key: String): Long = client.getLong(key)

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        /** The client of the default app; its defaults, fetched and activated caches live in [client]. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = synchronized(this) {
            instance ?: run {
                val context = T4.h_2.c().a
                val executor = Executors.newSingleThreadExecutor()
                val defaults = e_2()
                val metadata = l_2(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE))
                FirebaseRemoteConfig(b_2(context, executor, defaults, i_2(executor, e_2(), metadata), j_2(e_2(), defaults)))
            }.also { instance = it }
        }
    }
}
