/*
 * Holds the factory lambdas that the analytics module registers, each building one logger from the
 * resolving scope. The Firebase factory first ensures a shared FirebaseAnalytics instance exists.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics

object ModuleFactories {
    val firebaseFactory = { scope: hc.a_2, params: ec.a_2 ->
        // Lazily creates the shared FirebaseAnalytics instance for the default Firebase app.
        if (Z4.a_2.a == null) {
            // Double-checked locking: the second null test inside the lock stops two threads from
            // both creating the instance.
            synchronized(Z4.a_2.b) {
                if (Z4.a_2.a == null) {
                    val app = T4.h_2.c()
                    app.a()
                    Z4.a_2.a = FirebaseAnalytics.getInstance(app.a)
                }
            }
        }
        FirebaseAnalyticsLogger(Z4.a_2.a!!)
    }

    val applicationFactory = { scope: hc.a_2, params: ec.a_2 -> MixpanelAnalyticsLogger(rb.I_2.f(scope)) }

    val appsFlyerFactory = { scope: hc.a_2, params: ec.a_2 -> AppsFlyerAnalyticsLogger(rb.I_2.f(scope)) }

    /**
     * The list holds the Firebase and Mixpanel loggers in that order, which is the order
     * AnalyticsLoggers calls them.
     */
    val loggerListFactory = { scope: hc.a_2, params: ec.a_2 -> AnalyticsLoggers(
        listOf(
            scope.c<AnalyticsLogger>(null, FirebaseAnalyticsLogger::class, null),
            scope.c<AnalyticsLogger>(null, MixpanelAnalyticsLogger::class, null)
        )
    ) }
}
