/*
 * Passes each event, with its property map unchanged, to the process-wide AppsFlyer instance,
 * using the application as the context.
 */
package app.analytics

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib

class AppsFlyerAnalyticsLogger(
    context: Application
) : AnalyticsLogger {

    val context: Context = context

    override fun logEvent(eventName: String, properties: Map<String, Any?>) {
        AppsFlyerLib.getInstance().logEvent(context, eventName, properties)
    }
}
