/*
 * Drives an onboarding page where the user picks purposes from a list, sees terms text with two
 * tappable links and continues. After the layout is inflated and checked, onViewCreated applies
 * insets and attaches the PurposesAdapter, whose selections feed viewModel.onEvent. It then
 * collects the view model's effects and state while the view is RESUMED. Effects go either to
 * PurposesEventCollector or open the terms or privacy page in another app, and each state updates
 * the continue button label and the adapter's list. The adapter is lazy and outlives each view, so
 * onDestroyView detaches it before dropping the binding.
 */
package com.melvario.cyvato.presentation.screens.onboardings.purposes

import adapter.PurposesAdapter
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.di2.DependencyResolver
import app.insets.PaywallScreenState
import app.onboarding.purposes.PurposesEvent
import app.onboarding.purposes.PurposesEventCollector
import app.onboarding.purposes.PurposesOptionAction
import app.onboarding.purposes.PurposesRepeatOnLifecycle
import app.paywall.nav.PaywallRouter
import app.ui.binding.TalreRixBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.melvario.cyvato.R
import extensions.applyInsetsWindow
import extensions.replaceLink
import garrivio.flows.DebouncedClickListener
import extensions.safeNavigate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.di2.ViewModelCreator
import injection.ModuleRegistry
import org.koin.core.parameter.parametersOf
import purposes.DiseaseCardRoutes
import purposes.OnboardingEffect
import styles.applyNavigation
import styles.applyStatusBar

class PurposesOfUsingAppFragment : Fragment() {
    var binding: TalreRixBinding? = null
    /**
     * Created on first read by ViewModelCreator with empty parameters and cast to
     * DiseaseCardRoutes; any other result type throws ClassCastException at that read.
     */
    val viewModel: DiseaseCardRoutes by lazy { ViewModelCreator(ModuleRegistry.scopeOf(this), this, { parametersOf() }, 11)() as DiseaseCardRoutes }

    /**
     * Built once per fragment, not per view, so the same adapter is reattached whenever the view
     * is recreated.
     */
    val adapter by lazy {
        PurposesAdapter(onOptionSelected = { viewModel.onEvent(it) })
    }

    /**
     * Both resolvers are built lazily without locking, so they must be read on one thread.
     */
    private val deferredState: DependencyResolver by lazy(LazyThreadSafetyMode.NONE) {
        DependencyResolver(this, 0)
    }

    private val deferredLinks: DependencyResolver by lazy(LazyThreadSafetyMode.NONE) {
        DependencyResolver(this, 0)
    }

    /**
     * Calls the resolver and casts its result on every read instead of holding the value.
     */
    val insetsProvider: PaywallScreenState get() = deferredState() as PaywallScreenState
    val paywallDirectionsFactory = PaywallRouter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_purposes_of_using_app, container, false)
        // Every required child must exist in the inflated layout; otherwise the missing id is reported
        var missingId = R.id.anchorBottom
        val anchorBottom = ViewBindings.findChildViewById<View>(view, R.id.anchorBottom)
        if (anchorBottom != null) {
            missingId = R.id.anchorTop
            val anchorTop = ViewBindings.findChildViewById<View>(view, R.id.anchorTop)
            if (anchorTop != null) {
                missingId = R.id.btnContinue
                val btnContinue = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnContinue)
                if (btnContinue != null) {
                    missingId = R.id.cvContent
                    val cvContent = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cvContent)
                    if (cvContent != null) {
                        missingId = R.id.ivPlant1
                        val ivPlant1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivPlant1)
                        if (ivPlant1 != null) {
                            missingId = R.id.ivPlant2
                            val ivPlant2 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivPlant2)
                            if (ivPlant2 != null) {
                                missingId = R.id.ivPlant3
                                val ivPlant3 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivPlant3)
                                if (ivPlant3 != null) {
                                    missingId = R.id.rvPurposes
                                    val rvPurposes = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvPurposes)
                                    if (rvPurposes != null) {
                                        missingId = R.id.tvTerms
                                        val tvTerms = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTerms)
                                        if (tvTerms != null) {
                                            missingId = R.id.tvTitle1
                                            val tvTitle1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle1)
                                            if (tvTitle1 != null) {
                                                missingId = R.id.tvTitle2
                                                val tvTitle2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle2)
                                                if (tvTitle2 != null) {
                                                    missingId = R.id.tvTitle3
                                                    val tvTitle3 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle3)
                                                    if (tvTitle3 != null) {
                                                        missingId = R.id.viewSpacerBottom
                                                        val viewSpacerBottom = ViewBindings.findChildViewById<View>(view, R.id.viewSpacerBottom)
                                                        if (viewSpacerBottom != null) {
                                                            missingId = R.id.viewSpacerTop
                                                            val viewSpacerTop = ViewBindings.findChildViewById<View>(view, R.id.viewSpacerTop)
                                                            if (viewSpacerTop != null) {
                                                                // Assumes the layout's root is a ConstraintLayout;
                                                                // otherwise the cast throws ClassCastException.
                                                                binding = TalreRixBinding(
                                                                    view as ConstraintLayout, anchorBottom, anchorTop,
                                                                    btnContinue, cvContent, ivPlant1, ivPlant2, ivPlant3,
                                                                    rvPurposes, tvTerms, tvTitle1, tvTitle2, tvTitle3,
                                                                    viewSpacerBottom, viewSpacerTop
                                                                )
                                                                return binding!!.root
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; missingId names the first absent view in the order
        // checked above, from anchorBottom through viewSpacerTop.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (binding?.shutterButton as? RecyclerView)?.adapter = null
        // By now the view lifecycle has stopped both RESUMED collectors, which is why they may use
        // binding!!.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyStatusBar(R.color.md_theme_outlineVariant, true)
        applyNavigation(R.color.md_theme_outlineVariant, true)

        // Each dimension comes back in pixels and is truncated to Int.
        val headerHeight = resources.getDimension(R.dimen.header_height).toInt()
        val bottomHeight = resources.getDimension(R.dimen.bottom_height).toInt()
        val bottomInsetsPadding = resources.getDimension(R.dimen.padding_24dp).toInt()

        viewLifecycleOwner.lifecycleScope.launch {
            // Applies status-bar and navigation-bar insets with the header height, bottom height
            // and padding_24dp value, again each time the view is started.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding?.root?.applyInsetsWindow(
                    statusBar = true,
                    navigationBar = true,
                    targetHeight = headerHeight,
                    bottomHeight = bottomHeight,
                    bottomInsetsPadding = bottomInsetsPadding
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched rather than awaited, so the statements below run at once while it keeps its
            // own lifecycle-bound collection.
            PurposesRepeatOnLifecycle(this@PurposesOfUsingAppFragment, Lifecycle.State.STARTED, this@PurposesOfUsingAppFragment, resources.getDimension(R.dimen.spacing_medium).toInt(), 0, 0).run()
        }
        (binding!!.shutterButton as RecyclerView).adapter = adapter
        // resultCard is the button whose label the state collector below switches between finish
        // and continue.
        binding!!.resultCard.setOnClickListener(DebouncedClickListener(5, this))
        (binding!!.flipCameraButton as AppCompatTextView).movementMethod = LinkMovementMethod.getInstance()

        (binding!!.flipCameraButton as AppCompatTextView).text = resources.getText(R.string.terms_agreement)
            .replaceLink(link = "terms_of_use") {
                // Tapping terms_of_use runs PurposesOptionAction with 1, and privacy_policy runs
                // it with 2. The spans respond only because LinkMovementMethod is installed just
                // above.
                PurposesOptionAction(this@PurposesOfUsingAppFragment, 1)()
            }
            .replaceLink(link = "privacy_policy") {
                PurposesOptionAction(this@PurposesOfUsingAppFragment, 2)()
            }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Effects are handled only while RESUMED. The two link effects hand a web page to
                // whatever app handles ACTION_VIEW, and the else branch ignores any other effect.
                viewModel.effectFlow.collectLatest { economy ->
                    when (economy) {
                        is PurposesEvent -> PurposesEventCollector(this@PurposesOfUsingAppFragment, 0).emit(economy)
                        is OnboardingEffect.NavigateToTermsOfUse -> startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                "https://app.example/terms_of_use.html".toUri()
                            )
                        )

                        is OnboardingEffect.NavigateToPrivacyPolicy -> startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                "https://app.example/privacypolicy.html".toUri()
                            )
                        )

                        else -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // shouldFinishOnboarding true picks the finish label and false the continue label.
                viewModel.state.collectLatest { economy ->
                    binding!!.run {
                        (resultCard as MaterialButton).text = getString(if(economy.shouldFinishOnboarding) R.string.finish else R.string.continue_3)
                        // When finishing, the linked terms text is replaced by the congratulations
                        // text; nothing here restores the links if the flag later turns false.
                        if (economy.shouldFinishOnboarding) (flipCameraButton as AppCompatTextView).text = requireContext().getText(R.string.congratulations)
                    }
                    // The whole purposes list is handed to the adapter on every emission, not only
                    // on changes.
                    adapter.updateList(economy.purposes)
                }
            }
        }
    }
}
