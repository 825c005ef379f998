/*
 * Splash screen logic that runs when the view is created: it starts collecting view-model output
 * tied to the RESUMED state, then either sends the Start intent or first asks for notification
 * permission. On API 33 and above, an already granted POST_NOTIFICATIONS permission leads straight
 * to Start. Otherwise the permission request is launched, a "push_alert_shown" event is logged,
 * and onViewCreated itself sends no Start. Below API 33 the check is skipped and Start is sent at
 * once. Every dependency is lazy, so none is created until it is first read.
 */
package com.melvario.cyvato.presentation.screens.splash

import app.analytics.AnalyticsLoggers
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.di2.ViewModelCreator
import injection.ModuleRegistry
import app.talrerix.ServiceResolverLambda
import scopes.LifecycleOwners
import app.splash.SplashActionLambda
import app.splash.SplashIntents
import app.splash.SplashLifecycleCollector
import app.splash.SplashViewModel
import util.CoroutineLauncher

class SplashFragment : Fragment(2131558492) {

    private val sceneArgs by lazy(ServiceResolverLambda(this, 12))
    private val viewModel by lazy(
        ViewModelCreator(ModuleRegistry.scopeOf(this), this, SplashActionLambda(this, 2), 21)
    )
    private val pushController by lazy(ServiceResolverLambda(this, 13))
    private val analyticsSender by lazy(ServiceResolverLambda(this, 14))

    /**
     * LazyThreadSafetyMode.NONE skips locking, since this launcher is only read from onViewCreated
     * on the main thread.
     */
    private val permissionLauncher by lazy(LazyThreadSafetyMode.NONE, SplashActionLambda(this, 1))
    val analyticsTracker by lazy(ServiceResolverLambda(this, 15))

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The launch uses the scope obtained from viewLifecycleOwner, so the collection follows
        // the view's lifecycle rather than the fragment's.
        CoroutineLauncher.launch(
            LifecycleOwners.coroutineScope(viewLifecycleOwner),
            null,
            0,
            { SplashLifecycleCollector(this@SplashFragment, Lifecycle.State.RESUMED, this@SplashFragment).collect() },
            3,
        )
        if (Build.VERSION.SDK_INT >= 33) {
            // A detached fragment has no context, and then neither Start nor the permission
            // request happens.
            val context = context ?: return
            // A result of 0 is PERMISSION_GRANTED, so the app may already post notifications and
            // the prompt is skipped.
            if (context.checkCallingOrSelfPermission("android.permission.POST_NOTIFICATIONS") == 0) {
                getViewModel().onIntent(SplashIntents.Start)
            } else {
                (permissionLauncher as ActivityResultLauncher<String>).launch("android.permission.POST_NOTIFICATIONS")
                (analyticsTracker as AnalyticsLoggers).logEventNoProperties("push_alert_shown")
            }
        } else {
            getViewModel().onIntent(SplashIntents.Start)
        }
    }

    /**
     * The first call creates the view model through the lazy delegate, and each later call returns
     * the same instance.
     */
    fun getViewModel(): SplashViewModel {
        return viewModel as SplashViewModel
    }
}
