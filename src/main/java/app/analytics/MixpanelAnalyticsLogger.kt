/*
 * Wraps one Mixpanel instance, obtained once at construction from a static, token-keyed cache of
 * instances per application context. A new instance is made only when the app holds the INTERNET
 * permission. Events are turned into a JSONObject and sent only while mixpanel.d() returns false.
 */
package app.analytics

import android.app.Application
import android.content.Context
import android.util.Log
import com.caltalia.sdk.Caltalia
import org.json.JSONObject
import p6.o_2

class MixpanelAnalyticsLogger(context: Application) : AnalyticsLogger {

    val mixpanel: o_2

    init {
        // Looks up or creates the Mixpanel instance for this project token and application context.
        val instances = o_2.j
        // The whole lookup-or-create runs under the lock on the shared map. Two constructions at
        // once therefore cannot both create an instance for the same context.
        val instance = synchronized(instances) {
            val applicationContext = context.applicationContext
            // o_2.l is filled lazily, once, and reused for every instance created later.
            if (o_2.l == null) {
                o_2.l = o_2.k.c(context, "com.mixpanel.android.mpmetrics.ReferralInfo", null)
            }
            var contextInstances = instances["YOUR_MIXPANEL_PROJECT_TOKEN"] as MutableMap<Context, o_2>?
            if (contextInstances == null) {
                contextInstances = HashMap()
                instances["YOUR_MIXPANEL_PROJECT_TOKEN"] = contextInstances
            }
            // The key is the application context, so any Context from the same app resolves to one
            // instance.
            var contextInstance = contextInstances[applicationContext]
            if (contextInstance == null) {
                val packageManager = applicationContext.packageManager
                val packageName = applicationContext.packageName
                if (packageManager != null && packageName != null) {
                    // Android's PERMISSION_GRANTED is 0, so any other result means INTERNET is
                    // missing and no instance is created.
                    if (packageManager.checkPermission("android.permission.INTERNET", packageName) != 0) {
                        W1.a_2.h(
                            "MixpanelAPI.ConfigurationChecker",
                            "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!"
                        )
                        if (W1.a_2.f(4)) {
                            Log.i(
                                "MixpanelAPI.ConfigurationChecker",
                                "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />"
                            )
                        }
                    } else {
                        val created = o_2(applicationContext, o_2.l)
                        o_2.f(context, created)
                        contextInstances[applicationContext] = created
                        contextInstance = created
                    }
                } else {
                    W1.a_2.h(
                        "MixpanelAPI.ConfigurationChecker",
                        "Can't check configuration when using a Context with null packageManager or packageName"
                    )
                }
            }
            // This call runs on every lookup, whether the instance was found, created or left
            // null.
            o_2.b(context)
            contextInstance
        }
        // If no instance could be made, the !! throws a NullPointerException and construction
        // fails; otherwise the instance gets Caltalia.userId() through e.
        mixpanel = instance!!.also { it.e(Caltalia.userId()) }
    }

    override fun logEvent(eventName: String, properties: Map<String, Any?>) {
        // JSONObject.put with a null value removes the key, so null properties are left out of the
        // sent object.
        val mixpanelProps = JSONObject().apply {
            properties.forEach { (key, value) ->
                put(key, value)
            }
        }
        if (!mixpanel.d()) {
            mixpanel.h(eventName, mixpanelProps, false)
        }
    }
}
