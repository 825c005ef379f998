// Stand-in for Firebase Analytics' FirebaseAnalytics: one instance per process, events kept in memory.
package com.google.firebase.analytics

import android.content.Context
import com.google.android.gms.internal.measurement.Measurement
import java.util.concurrent.ExecutorService

class FirebaseAnalytics private constructor() {
    @JvmField val a = Measurement()
    @JvmField var b: ExecutorService? = null

    companion object {
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics =
            synchronized(this) { instance ?: FirebaseAnalytics().also { instance = it } }
    }
}
