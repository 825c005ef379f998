/*
 * Declares one Koin module that pulls in billing, analytics and view model modules, then registers
 * shared singles and per-injection factories.
 */
package app.di

import app.analytics.AnalyticsModule
import app.di2.ViewModelModule
import billing.billingModule
import modules.ModuleBuilder
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** App-wide services: analytics loggers, billing, and the MainActivity-scoped billing view model. */
object AppModule {
    val module = module {
        includes(billingModule)
        // also hands the new builder to AnalyticsModule.moduleInit before b() is called on it.
        includes(dc.a_2().also(AnalyticsModule.moduleInit).b())
        // ViewModelModule configures the ModuleBuilder through also before build() is called.
        includes(ModuleBuilder().also(ViewModelModule).build())
        // single: one ErrorReporter per container, built on first request from the stored prefs
        // and the Firebase Remote Config instance.
        single {
            app.reporting.ErrorReporter(
                app.reporting.ErrorReporter.Preferences(get<storage.AppDataStorage>().prefs),
                app.reporting.ErrorReporter.RemoteConfig(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()),
            )
        }
        single { app.remoteconfig.RemoteConfigLoader(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().client) }
        single { app.insets.PaywallScreenState() }
        single { app.haptics.Haptics(androidContext()) }
        // factory: every injection gets a new formatter.
        factory { formatter.PercentageFormatter() }
        factory { app.di2.ProviderFactory() }
        factory { formatter.DateDiseaseFormatter() }
    }
}
