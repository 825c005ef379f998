// Stand-in for AppsFlyer's AppsFlyerLib: keeps the dev key, a per-install UID and the logged events in memory.
package com.appsflyer

import android.content.Context
import java.util.UUID

class AppsFlyerLib private constructor() {
    var devKey: String? = null
        private set
    var listener: AppsFlyerConversionListener? = null
        private set
    var started = false
        private set
    val events = ArrayList<Pair<String, Map<String, Any?>>>()

    fun init(devKey: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib = apply {
        this.devKey = devKey
        this.listener = listener
    }

    /**
     * Only sets a flag; nothing is sent, unlike AppsFlyer.
     */
    fun start(context: Context) { started = true }

    fun getAppsFlyerUID(context: Context): String {
        val prefs = context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE)
        return prefs.getString("uid", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("uid", it).apply() }
    }

    /**
     * Kept only in memory, whereas AppsFlyer's logEvent sends the event to its servers.
     */
    fun logEvent(context: Context, eventName: String, values: Map<String, Any?>?) {
        synchronized(events) { events.add(eventName to (values ?: emptyMap())) }
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance() = instance
    }
}
