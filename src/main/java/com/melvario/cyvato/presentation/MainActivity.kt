/*
 * Sets up the activity's window once in onCreate. The content view comes from a factory, the
 * bottom navigation and a destination listener follow the nav host's controller, and the drawer
 * gets its listener. Three coroutines in lifecycleScope each collect with the STARTED state and
 * this activity, one of them also given the nav controller. binding, drawerController and
 * sessionTracker come from MainScreenFactory with the keys 0, 1 and 2 and are built on first use;
 * binding and drawerController are first read inside onCreate.
 */
package com.melvario.cyvato.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.callbacks2.DispatchLambda
import app.di2.BillingViewModel
import app.di2.LifecycleErrorCollector
import app.di2.LifecycleStateCollector
import app.di2.MainScreenFactory
import app.di2.NavDestinationListener
import app.di2.collectLifecycleState
import app.insets.PaywallScreenState
import app.messaging.SwitchingCallback
import app.paywall.nav.PaywallRouter
import app.plant.ui.ClickAction
import app.plant.ui.NavigationDrawerController
import app.ui.binding.MainBinding
import app.util3.OwnerHolder
import com.melvario.cyvato.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import progressdialog.ProgressBarDialogRenderer
import progressdialog.ProgressBarDialogViewModel

/**
 * The single activity: hosts the navigation graph (start destination: splash), the settings drawer
 * and the bottom navigation. Its Koin scope holds the BillingViewModel of the drawer.
 */
class MainActivity : ScopeActivity(), OwnerHolder {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so these values must only be read from the main
     * thread. The factory's result is cast, and a wrong type for key 0 throws ClassCastException
     * on first access.
     */
    val binding: MainBinding by lazy(LazyThreadSafetyMode.NONE) { MainScreenFactory(this, 0).invoke() as MainBinding }
    val drawerController: NavigationDrawerController by lazy(LazyThreadSafetyMode.NONE) {
        MainScreenFactory(this, 1).invoke() as NavigationDrawerController
    }
    val sessionTracker: ProgressBarDialogRenderer by lazy(LazyThreadSafetyMode.NONE) {
        MainScreenFactory(this, 2).invoke() as ProgressBarDialogRenderer
    }
    val navigationHelper: Lazy<ProgressBarDialogViewModel> = viewModels<ProgressBarDialogViewModel>()
    val repository: Lazy<BillingViewModel> = viewModel()
    val preferences: Lazy<PaywallScreenState> = inject()
    val viewModel: MainViewModel by viewModels()
    val accountLauncher = AccountLauncher()
    val paywallRouter = PaywallRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SwitchingCallback(0, this))
        // The cast needs a fragment with id nav_host_fragment in the layout set just above; if it
        // is missing, the cast of null throws.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        binding.bottomNavigation.setupWithNavController(navController)
        navController.addOnDestinationChangedListener(NavDestinationListener(this))
        binding.drawerLayout.addDrawerListener(drawerController.drawerListener)
        // Each collector runs in its own coroutine so that one suspending collect does not hold
        // back the others.
        lifecycleScope.launch {
            LifecycleStateCollector(this@MainActivity, Lifecycle.State.STARTED, this@MainActivity, navController).collect()
        }
        lifecycleScope.launch {
            LifecycleErrorCollector(this@MainActivity, Lifecycle.State.STARTED, this@MainActivity).collect()
        }
        lifecycleScope.launch { this@MainActivity.collectLifecycleState(Lifecycle.State.STARTED, this@MainActivity) }
    }

    override fun requireOwner(): Any = this

    /** Hands a drawer click to the billing view model. */
    fun sendIntent(action: ClickAction) {
        DispatchLambda(11, this).invoke(action)
    }
}
