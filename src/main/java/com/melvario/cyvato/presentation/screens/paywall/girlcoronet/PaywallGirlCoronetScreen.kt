/*
 * Shows a paywall screen and connects its views to a PaywallViewModel that Koin builds with the
 * navigation entry point. Lifecycle-aware collectors feed the product list, the state and one-shot
 * events into the views. The trial switch and the buttons send intents or clicks back to the view
 * model. The view binding exists only between onCreateView and onDestroyView, so rendering helpers
 * get an `onBindingIsNull` check and can skip work once the view is gone. The entry point also
 * decides where back press and closePaywall navigate, while Skip always goes to the post-paywall
 * graph.
 */
package com.melvario.cyvato.presentation.screens.paywall.girlcoronet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import org.koin.androidx.scope.ScopeFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import app.ui.binding.PaywallGirlCoronetBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import paywall.BillingManager
import paywall.ChangeTrialUsage
import paywall.Continue
import paywall.OpenPrivacyPolicy
import paywall.OpenTermsOfUse
import paywall.PaywallAnalytics
import app.paywall.PaywallGirlCoronetScreenArgs
import app.paywall.PaywallClickListener
import app.paywall.PaywallDispatchCollector
import app.paywall.PaywallEventHandler
import paywall.PaywallState
import app.paywall.PaywallStateFactory
import app.ui.dialog.PaywallSettings
import org.koin.core.parameter.parametersOf
import app.paywall.PaywallViewModel
import paywall.Product
import paywall.RestorePurchases
import systembars.SystemBars.setNavigationBarColor as navigationBarColor
import systembars.SystemBars.setStatusBarColor as statusBarColor

class PaywallGirlCoronetScreen : ScopeFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every `binding!!` below assumes it is
     * called inside that window.
     */
    var binding: PaywallGirlCoronetBinding? = null
    val args: PaywallGirlCoronetScreenArgs by navArgs()

    /**
     * args.entryPoint is passed as the Koin parameter, so the fragment's navigation arguments must
     * already be set on first access.
     */
    val viewModel: PaywallViewModel by viewModel { parametersOf(args.entryPoint) }

    /**
     * Enabled from creation so the system back gesture runs navigateFromEntryPoint instead of the
     * default pop.
     */
    private val backPressHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateFromEntryPoint()
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access must come from one thread, here the
     * main thread.
     */
    private val stateFactory: PaywallSettings by lazy(LazyThreadSafetyMode.NONE) {
        PaywallStateFactory()
    }

    /**
     * Resolved from Koin on first access, not when the fragment is constructed.
     */
    private val billingManager: BillingManager by lazy(LazyThreadSafetyMode.NONE) {
        get<BillingManager>()
    }

    private val analytics: PaywallAnalytics by lazy(LazyThreadSafetyMode.NONE) {
        get<PaywallAnalytics>()
    }

    /** The window insets holder, for the restore button's margins. */
    val screenStateLazy = lazy(LazyThreadSafetyMode.NONE) { get<app.insets.PaywallScreenState>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaywallGirlCoronetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        statusBarColor(R.color.white, this, false)
        navigationBarColor(R.color.aqua_three, this, false)
        // getDimension returns pixels as a Float, and toInt truncates it, so 180.75 becomes 180.
        val productSize = resources.getDimension(R.dimen.width_180).toInt()
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts collection each time the view reaches STARTED and cancels
            // it when the view drops below, so products are collected again after each restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectProductList(
                    onSuccess = this@PaywallGirlCoronetScreen::updateProducts,
                    imageSize = productSize
                )
            }
        }
        // The margin in whole pixels is given to PaywallDispatchCollector, which runs in the same
        // STARTED-bound scope.
        val restoreMargin = resources.getDimension(R.dimen.spacing_medium).toInt()
        viewLifecycleOwner.lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { PaywallDispatchCollector(restoreMargin, this@PaywallGirlCoronetScreen)(this) } }
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and added again for the next view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressHandler)
        binding!!.tvPrivacyPolicy.paint.isUnderlineText = true
        binding!!.tvTermsOfUse.paint.isUnderlineText = true
        binding!!.tvSkip.paint.isUnderlineText = true
        // Each toggle sends the new checked value as a ChangeTrialUsage intent; the switch itself
        // holds no state for the screen.
        binding!!.switchCompat.setOnCheckedChangeListener { _, isChecked ->
            viewModel.dispatch(intent = ChangeTrialUsage(isChecked))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // State is rendered only while RESUMED; each emission goes first to handleState and
            // then to a new PaywallEventHandler.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect { handleState(it); PaywallEventHandler(this@PaywallGirlCoronetScreen, 1).emit(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // One-shot events use a STARTED window, which is wider than the RESUMED window
                // used for state.
                viewModel.events.collect(PaywallEventHandler(this@PaywallGirlCoronetScreen, 0))
            }
        }

        binding!!.tvRestore.setOnClickListener(PaywallClickListener(this, 3))

        binding!!.btnContinue.setOnClickListener(PaywallClickListener(this, 1))

        binding!!.tvPrivacyPolicy.setOnClickListener(PaywallClickListener(this, 4))

        binding!!.tvTermsOfUse.setOnClickListener(PaywallClickListener(this, 0))

        // Unlike back press and closePaywall, Skip ignores the entry point and navigates to the
        // same graph every time.
        binding!!.tvSkip.setOnClickListener {
            findNavController().navigate(ActionOnlyNavDirections(R.id.post_paywall_nav_graph))
        }
    }

    override fun onDestroyView() {
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        super.onDestroyView()
        binding = null
    }

    /**
     * Public so other code can close the paywall by the same entry-point route as back press.
     */
    fun closePaywall() {
        navigateFromEntryPoint()
    }

    // Onboarding entry points move forward; the others pop back to an earlier destination.
    private fun navigateFromEntryPoint() {
        when (args.entryPoint) {
            PaywallEntryPoint.SPLASH_SCREEN,
            PaywallEntryPoint.GOALS_SCREEN -> {
                findNavController().navigate(ActionOnlyNavDirections(2131361851))
            }

            PaywallEntryPoint.SETTINGS_SCREEN,
            PaywallEntryPoint.HOME_SCREEN -> {
                // With inclusive false, the target destination stays on top; if it is not on the
                // back stack, nothing is popped.
                findNavController().popBackStack(2131362156, false)
            }

            PaywallEntryPoint.DISEASE_IDENTIFICATION_SCREEN -> {
                findNavController().popBackStack(2131362051, false)
            }

            PaywallEntryPoint.USER_GARDEN_SCREEN -> {
                findNavController().popBackStack(2131362135, false)
            }
        }
    }

    private fun handleState(state: PaywallState) {
        // `binding!!` requires a live view when state arrives; the lambda lets the factory check
        // again later.
        stateFactory.instance(
            state = state,
            context = requireContext(),
            textView = binding!!.tvTrialInfo,
            onBindingIsNull = { binding == null }
        )
    }

    /**
     * Receives the products and their click handler from collectProductList and passes both on
     * with the same null-binding check.
     */
    private fun updateProducts(
        products: List<Product>,
        onClick: (Product) -> Unit,
    ) {
        stateFactory.productCollector(
            products = products,
            itemClick = onClick,
            onBindingIsNull = { binding == null },
            context = requireContext(),
        )
    }

}
