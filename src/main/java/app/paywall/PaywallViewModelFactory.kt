/*
 * Builds a PaywallViewModel from a scope and definition parameters. The entry point is the first
 * parameter, and the billing repository, the remote config loader and the three analytics loggers
 * are each looked up from the scope by class. A first parameter that is not a PaywallEntryPoint,
 * or a lookup result of the wrong type, fails its cast.
 */
package app.paywall

import app.analytics.AnalyticsLoggers
import app.analytics.AppsFlyerAnalyticsLogger
import app.analytics.FirebaseAnalyticsLogger
import app.remoteconfig.RemoteConfigLoader
import billing.BillingRepository
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint

object PaywallViewModelFactory : Function2<hc.a_2, ec.a_2, PaywallViewModel> {
    override fun invoke(scope: hc.a_2, parametersOfDefinition: ec.a_2): PaywallViewModel =
        PaywallViewModel(
            parametersOfDefinition.a(0) as PaywallEntryPoint,
            scope.c(null, BillingRepository::class, null) as BillingRepository,
            scope.c(null, RemoteConfigLoader::class, null) as RemoteConfigLoader,
            scope.c(null, AnalyticsLoggers::class, null) as AnalyticsLoggers,
            scope.c(null, AppsFlyerAnalyticsLogger::class, null) as AppsFlyerAnalyticsLogger,
            scope.c(null, FirebaseAnalyticsLogger::class, null) as FirebaseAnalyticsLogger,
        )
}
