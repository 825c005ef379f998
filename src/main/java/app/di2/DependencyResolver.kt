/*
 * Resolves one dependency on demand, chosen by an index fixed at construction. Each invoke looks
 * up the container for the given callbacks, casts it to ScopeContainer and asks its scope for the
 * class mapped to that index. One resolver therefore always yields the same type. The container
 * lookup runs again on every call and is not cached here. Several indices map to the same class,
 * and an index outside 0..28 is not rejected but falls back to PaywallScreenState.
 */
package app.di2

import android.content.ComponentCallbacks
import app.analytics.AnalyticsLoggers
import app.analytics.AppsFlyerAnalyticsLogger
import container.ScopeContainer
import screenstate.PaywallScreenState
import network.NetworkMonitor
import database.DatabaseHelper
import progressdialog.LoggerBean
import haptics.Haptics
import injection.FlowFactory

/**
 * callbacks chooses whose container is searched, and index chooses which class is requested.
 */
class DependencyResolver(
    val callbacks: ComponentCallbacks,
    val index: Int
) : () -> Any? {

    /**
     * The result is Any?, so callers must cast it to the class that matches their index. For
     * example, index 7 yields the NetworkMonitor binding and index 24 the AppsFlyerAnalyticsLogger
     * binding. PaywallScreenState is returned for 0, 4, 5, 8, 10, 14, 16, 17, 19, 21, 22, 25, 28
     * and any other value.
     */
    override fun invoke(): Any? {
        return when (index) {
            // The cast throws ClassCastException if the container for these callbacks is not a
            // ScopeContainer. Because qualifier and parameters are null, each branch finds only
            // the unqualified binding of its class.
            0 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = PaywallScreenState::class, parameters = null)
            // DatabaseHelper is served by indices 1, 12 and 20.
            1 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = DatabaseHelper::class, parameters = null)
            // AnalyticsLoggers is served by indices 2, 15 and 23, which is distinct from the
            // AppsFlyerAnalyticsLogger at 24.
            2 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = AnalyticsLoggers::class, parameters = null)
            // LoggerBean is served by indices 3, 18, 26 and 27.
            3 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = LoggerBean::class, parameters = null)
            4 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = PaywallScreenState::class, parameters = null)
            5 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = PaywallScreenState::class, parameters = null)
            // Haptics is served by indices 6, 9, 11 and 13.
            6 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = Haptics::class, parameters = null)
            // Index 7 is the only branch that returns NetworkMonitor.
            7 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = NetworkMonitor::class, parameters = null)
            8 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = PaywallScreenState::class, parameters = null)
            9 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = Haptics::class, parameters = null)
            10 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = PaywallScreenState::class, parameters = null)
            11 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = Haptics::class, parameters = null)
            12 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = DatabaseHelper::class, parameters = null)
            13 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = Haptics::class, parameters = null)
            14 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = PaywallScreenState::class, parameters = null)
            15 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = AnalyticsLoggers::class, parameters = null)
            16 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = PaywallScreenState::class, parameters = null)
            17 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = PaywallScreenState::class, parameters = null)
            18 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = LoggerBean::class, parameters = null)
            19 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = PaywallScreenState::class, parameters = null)
            20 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = DatabaseHelper::class, parameters = null)
            21 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = PaywallScreenState::class, parameters = null)
            22 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = PaywallScreenState::class, parameters = null)
            23 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = AnalyticsLoggers::class, parameters = null)
            // Index 24 is the only branch that asks for the concrete AppsFlyerAnalyticsLogger
            // class.
            24 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = AppsFlyerAnalyticsLogger::class, parameters = null)
            25 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = PaywallScreenState::class, parameters = null)
            26 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = LoggerBean::class, parameters = null)
            27 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = LoggerBean::class, parameters = null)
            // Index 28 and the else branch are identical, so remapping 28 alone leaves every other
            // out-of-range index on PaywallScreenState.
            28 -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = PaywallScreenState::class, parameters = null)
            else -> (FlowFactory.containerFor(callbacks).container as ScopeContainer).scope().get(qualifier = null, clazz = PaywallScreenState::class, parameters = null)
        }
    }
}
