/*
 * Copies each event's property map into a Bundle and records the event through the measurement
 * object held by the FirebaseAnalytics instance it was given.
 */
package app.analytics

import android.os.Bundle
import com.google.android.gms.internal.measurement.r0_2
import com.google.firebase.analytics.FirebaseAnalytics
import app.compat.p_2

class FirebaseAnalyticsLogger(
    val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsLogger {

    override fun logEvent(eventName: String, properties: Map<String, Any?>) {
        // A new Bundle is built for each call, so no properties carry over from one event to the
        // next.
        val bundle = Bundle().apply {
            putAll(
                p_2.a(properties.size).apply {
                    for ((key, value) in properties) {
                        p_2.b(this, key, value)
                    }
                }
            )
        }
        val measurement = firebaseAnalytics.a
        measurement.e(r0_2(measurement, null, eventName, bundle, false))
    }
}
