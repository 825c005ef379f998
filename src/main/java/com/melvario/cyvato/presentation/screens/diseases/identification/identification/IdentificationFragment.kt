/*
 * Shows a screen built around a ScanView, a LinearProgressIndicator, a TextView and a toolbar. y
 * inflates and binds the layout, J sets system bar colors, back handling and the toolbar, and
 * three repeat jobs are launched against the view lifecycle owner. As with binding elsewhere, y
 * must run before J and the observe methods, which read binding through !!, and A clears it.
 * Dependencies are lazy: the view model, haptics and paywallRouter are unsynchronized delegates,
 * while the remaining fields are held as Lazy objects and created on their first value read.
 */
package com.melvario.cyvato.presentation.screens.diseases.identification.identification

import A.d_2
import E.f_2
import S0.i_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import backpress.BackCallback
import base.BaseFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.melvario.cyvato.presentation.views.ScanView
import app.ui.binding.FragmentZalbeTiaBinding
import di.FragmentValueLambda
import app.di2.ViewModelCreator
import app.util3.l_2
import app.identification3.ContextRepeatJob
import identificationflow.EventRepeatJob
import app.identification3.IdentificationFragmentArgs
import callbacks.ViewModelParameters
import app.identification3.IdentificationViewModel
import app.identification3.IdentificationViewModelFactory
import app.identification3.StateRepeatJob
import listeners.ClickListener
import navargs.ArgumentsProducer
import scopes.ModuleRegistry
import systembars.SystemBars
import toolbar.ToolbarSetup

class IdentificationFragment : BaseFragment() {

    /**
     * Non-null only between y and A; readers use !!.
     */
    var binding: FragmentZalbeTiaBinding? = null
    val args: IdentificationFragmentArgs by i_2(IdentificationFragmentArgs::class, ArgumentsProducer(4, this))
    /**
     * Created on first access from ViewModelCreator and cast. NONE mode does no locking, and a
     * result of another type throws ClassCastException.
     */
    val viewModel: IdentificationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        { ViewModelCreator(ModuleRegistry.scopeOf(this), this, ViewModelParameters(12, this), 7)() as IdentificationViewModel }
    )

    /**
     * Held as a Lazy rather than a delegate, so callers read cacheBean.value. Its initializer runs
     * on that first read, under the default synchronized mode, unlike the NONE fields below.
     */
    val cacheBean = lazy(IdentificationViewModelFactory.CACHE_BEAN)
    /**
     * The cast sits inside the initializer, so a factory result of another type fails only at the
     * first value read, not at construction.
     */
    val subscribeDialog = lazy { IdentificationViewModelFactory.SUBSCRIBE_DIALOG_FACTORY() as app.ui.dialog.SubscribeDialogFactory }
    val configBean = lazy(IdentificationViewModelFactory.CONFIG_BEAN)
    val viewBindingDialog = lazy { IdentificationViewModelFactory.VIEW_BINDING_DIALOG_FACTORY() as app.ui.dialog.ViewBindingDialogFactory }
    val tryAgainDialog = lazy { IdentificationViewModelFactory.DISEASE_DETECTION_ERROR_DIALOG_FACTORY() as app.ui.dialog.TryAgainDialogFactory }

    /**
     * These four share FragmentValueLambda, distinguished by the indexes 12 to 15. haptics and
     * paywallRouter are delegates, while paywallState and analytics stay Lazy objects.
     */
    val haptics: app.haptics.Haptics by lazy(LazyThreadSafetyMode.NONE, FragmentValueLambda(this, 12))
    val paywallRouter: app.paywall.nav.PaywallRouter by lazy(LazyThreadSafetyMode.NONE, FragmentValueLambda(this, 13))
    val paywallState = lazy(LazyThreadSafetyMode.NONE, FragmentValueLambda<app.insets.PaywallScreenState>(this, 14))
    val analytics = lazy(LazyThreadSafetyMode.NONE, FragmentValueLambda<app.analytics.AnalyticsLoggers>(this, 15))

    /**
     * Registered in J with viewLifecycleOwner, so it is removed when that view lifecycle is
     * destroyed.
     */
    val backCallback = BackCallback(8, this)

    override fun A() {
        A0 = true
        binding = null
    }

    override fun J(view: View, savedInstanceState: Bundle?) {
        super.J(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        SystemBars.setStatusBarColor(2131100451, this, false)
        SystemBars.setNavigationBarColor(2131099683, this, false)
        val state = Lifecycle.State.STARTED
        A2.i_2.v(f_2.m(viewLifecycleOwner), null, 0, ContextRepeatJob(this, state, null, this), 3)
        val context = requireContext()
        // Needs binding from y. If the bound toolbar has another type, the added cast throws
        // ClassCastException.
        val toolbar = binding!!.toolbar as MaterialToolbar
        ToolbarSetup.setup(this, context, toolbar)
        // Navigation clicks go to ClickListener with index 7. The camera screen uses index 6 for
        // the same role.
        toolbar.setNavigationOnClickListener(ClickListener(7, this))
        (activity as? l_2)?.supportActionBar?.hide()
    }

    override fun observeState() {
        val state = Lifecycle.State.STARTED
        // Launched the same way as the event job but with StateRepeatJob; both receive STARTED,
        // the fragment and a null third argument.
        A2.i_2.v(f_2.m(viewLifecycleOwner), null, 0, StateRepeatJob(this, state, null, this), 3)
    }

    override fun observeEvents() {
        val state = Lifecycle.State.STARTED
        A2.i_2.v(f_2.m(viewLifecycleOwner), null, 0, EventRepeatJob(this, state, null, this), 3)
    }

    // Inflates the layout and binds its views, failing with the id of the first missing one.
    override fun y(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558472, container, false)
        // Updated before each lookup, so the exception names the first id that returned null. For
        // example, if the progress indicator lookup fails, missingId still holds its id when the
        // chain exits.
        var missingId = 2131361924
        val view1 = d_2.q<View>(view, 2131361924)
        if (view1 != null) {
            missingId = 2131362218
            val view2 = d_2.q(view, 2131362218) as AppCompatImageView?
            if (view2 != null) {
                missingId = 2131362238
                val view3 = d_2.q(view, 2131362238) as TextView?
                if (view3 != null) {
                    missingId = 2131362417
                    // A found view of another type throws ClassCastException here rather than the
                    // missing-view error.
                    val indicator = d_2.q(view, 2131362417) as LinearProgressIndicator?
                    if (indicator != null) {
                        missingId = 2131362464
                        val view4 = d_2.q(view, 2131362464) as ScanView?
                        if (view4 != null) {
                            missingId = 2131362596
                            val toolbar = d_2.q(view, 2131362596) as MaterialToolbar?
                            if (toolbar != null) {
                                // The root must be a ConstraintLayout. The six found views are
                                // passed in lookup order, and binding is assigned only after all
                                // six were found.
                                binding = FragmentZalbeTiaBinding(
                                    view as ConstraintLayout, view1, view2, view3, indicator, view4,
                                    toolbar
                                )
                                return binding!!.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup in the chain returned null; the id becomes its full resource
        // name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
