/*
 * Wraps a dependency lookup in a zero-argument function. Every branch runs the same chain of calls
 * starting from the callbacks and differs only in the class it asks for, which is chosen by kind.
 * The result is returned as Any?, so the caller must cast it to the class its kind selects.
 */
package app.talrerix

import android.content.ComponentCallbacks
import app.analytics.AnalyticsLoggers
import app.data.DatabaseHelper
import app.haptics.Haptics
import progressdialog.LoggerBean
import network.AppContextHolder
import network.NetworkMonitor
import app.state.PaywallScreenState
import app.ui.dialog.SessionBean

class ServiceResolverLambda(
    private val callbacks: ComponentCallbacks,
    private val kind: Int,
) : () -> Any? {
    /**
     * Nothing is cached here: each call repeats the whole lookup.
     */
    override fun invoke(): Any? =
        when (kind) {
            // The cast runs on every call, so if the object reached from callbacks has another
            // type, the lookup throws ClassCastException before any class is requested.
            0 -> (z2.d_2.d(callbacks).d as B.k_2).j().c(
                null,
                DatabaseHelper::class,
                null,
            )

            1 -> (z2.d_2.d(callbacks).d as B.k_2).j().c(
                null,
                AnalyticsLoggers::class,
                null,
            )

            2 -> (z2.d_2.d(callbacks).d as B.k_2).j().c(
                null,
                LoggerBean::class,
                null,
            )

            3 -> (z2.d_2.d(callbacks).d as B.k_2).j().c(
                null,
                PaywallScreenState::class,
                null,
            )

            4 -> (z2.d_2.d(callbacks).d as B.k_2).j().c(
                null,
                Haptics::class,
                null,
            )

            5 -> (z2.d_2.d(callbacks).d as B.k_2).j().c(
                null,
                PaywallScreenState::class,
                null,
            )

            6 -> (z2.d_2.d(callbacks).d as B.k_2).j().c(
                null,
                AnalyticsLoggers::class,
                null,
            )

            7 -> (z2.d_2.d(callbacks).d as B.k_2).j().c(
                null,
                PaywallScreenState::class,
                null,
            )

            8 -> (z2.d_2.d(callbacks).d as B.k_2).j().c(
                null,
                PaywallScreenState::class,
                null,
            )

            9 -> (z2.d_2.d(callbacks).d as B.k_2).j().c(
                null,
                PaywallScreenState::class,
                null,
            )

            10 -> (z2.d_2.d(callbacks).d as B.k_2).j().c(
                null,
                Haptics::class,
                null,
            )

            11 -> (z2.d_2.d(callbacks).d as B.k_2).j().c(
                null,
                NetworkMonitor::class,
                null,
            )

            12 -> (z2.d_2.d(callbacks).d as B.k_2).j().c(
                null,
                AppContextHolder::class,
                null,
            )

            13 -> (z2.d_2.d(callbacks).d as B.k_2).j().c(
                null,
                SessionBean::class,
                null,
            )

            14 -> (z2.d_2.d(callbacks).d as B.k_2).j().c(
                null,
                DatabaseHelper::class,
                null,
            )

            else -> (z2.d_2.d(callbacks).d as B.k_2).j().c(
                null,
                AnalyticsLoggers::class,
                null,
            )
        }
}
