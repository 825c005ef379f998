/*
 * Builds a module-setup lambda that registers four classes. Each class is paired with its factory
 * from ModuleFactories and the Single kind. This lets the AnalyticsLoggers factory later look up
 * the Firebase and Mixpanel loggers by class.
 */
package app.analytics

object AnalyticsModule {
    // Registers every analytics logger as a single definition.
    val moduleInit: (dc.a_2) -> Unit = { module ->
        val firebaseOptions = module.a(false)
        hc.b_2.a(module.a, ac.b_2(module.a, FirebaseAnalyticsLogger::class, null, ModuleFactories.firebaseFactory, ac.d_2.Single, emptyList(), firebaseOptions))

        val mixpanelOptions = module.a(false)
        hc.b_2.a(module.a, ac.b_2(module.a, MixpanelAnalyticsLogger::class, null, ModuleFactories.applicationFactory, ac.d_2.Single, emptyList(), mixpanelOptions))

        val appsFlyerOptions = module.a(false)
        hc.b_2.a(module.a, ac.b_2(module.a, AppsFlyerAnalyticsLogger::class, null, ModuleFactories.appsFlyerFactory, ac.d_2.Single, emptyList(), appsFlyerOptions))

        val loggersOptions = module.a(false)
        hc.b_2.a(module.a, ac.b_2(module.a, AnalyticsLoggers::class, null, ModuleFactories.loggerListFactory, ac.d_2.Single, emptyList(), loggersOptions))
    }
}
