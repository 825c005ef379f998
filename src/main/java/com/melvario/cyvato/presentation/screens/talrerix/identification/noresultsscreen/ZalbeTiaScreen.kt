/*
 * Shows a screen with retake, try-again and close buttons; every action is forwarded to the view
 * model, and navigation arrives back through its events. onCreateView builds the binding by
 * looking up six child views in a fixed order and throws with the first absent one's name.
 * onViewCreated registers back handling, makes both system bars white, starts the event collector
 * while STARTED and then wires the buttons. onScreenStarted starts a separate inset collector, and
 * onDestroyView drops the binding.
 */
package com.melvario.cyvato.presentation.screens.talrerix.identification.noresultsscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import base.BaseFragment
import com.google.android.material.button.MaterialButton
import com.melvario.cyvato.R
import app.ui.binding.FragmentZalbeTiaBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import zalbetia.FailedScreenArgs
import systembars.SystemBars.setNavigationBarColor
import systembars.SystemBars.setStatusBarColor
import windowinsets.Insets
import app.haptics.Haptics
import app.insets.PaywallScreenState
import org.koin.android.ext.android.inject
import zalbetia.FailedScreenAction
import zalbetia.FailedScreenClickListener
import zalbetia.ZalbeTiaScreenViewModel
import zalbetia.collectFailedScreenEvents
import zalbetia.startFailedScreenInsets

@Suppress("UnusedPrivateMember")
class ZalbeTiaScreen : BaseFragment() {
    val screenArgs: FailedScreenArgs by navArgs()
    val viewModel: ZalbeTiaScreenViewModel by viewModel()

    private var _binding: FragmentZalbeTiaBinding? = null
    /**
     * Throws NullPointerException when read outside the window between onCreateView and
     * onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * Back is treated as close, and the decision is left to the view model.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleOnCloseScreenPressed()
        }
    }

    val haptics: Haptics by inject()
    /**
     * Resolved from Koin with inject(), not through a ViewModel store, even though the name
     * suggests a view model.
     */
    val insetsViewModel: PaywallScreenState by inject()
    /**
     * Created on first use, which comes after the view exists.
     */
    private val insets by lazy(LazyThreadSafetyMode.NONE) {
        Insets(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false; the fragment attaches the returned root itself.
        val view = inflater.inflate(R.layout.fragment_plant_identification_failed, container, false)
        // id of the view that could not be found, reported in the exception below
        var missingId = R.id.btnRetakePhoto
        // missingId is updated before each lookup, so a missing btnTryAgain ends the chain with
        // its name in the exception and the later views are not looked up.
        val btnRetakePhoto = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnRetakePhoto)
        if (btnRetakePhoto != null) {
            missingId = R.id.btnTryAgain
            val btnTryAgain = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnTryAgain)
            if (btnTryAgain != null) {
                missingId = R.id.ivIllustration
                val ivIllustration = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivIllustration)
                if (ivIllustration != null) {
                    missingId = R.id.ivClose
                    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivClose)
                    if (ivClose != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
                        if (toolbar != null) {
                            missingId = R.id.tvDescription
                            val tvDescription =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvDescription)
                            if (tvDescription != null) {
                                // The root is cast to ConstraintLayout; a different root type in
                                // the layout throws ClassCastException.
                                _binding = FragmentZalbeTiaBinding(
                                    view as ConstraintLayout,
                                    btnRetakePhoto,
                                    btnTryAgain,
                                    ivIllustration,
                                    ivClose,
                                    toolbar,
                                    tvDescription
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when a lookup returns null; the message carries the full resource name from
        // missingId.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so the callback is dropped with the view and not registered
        // twice after recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        setStatusBarColor(R.color.white, this, true)
        setNavigationBarColor(R.color.white, this, true)

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only between start and stop; the collection is cancelled on
            // stop and restarted on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectFailedScreenEvents()
            }
        }

        // Click handlers are attached after the navigation collector is launched. Every handler
        // only forwards to the view model, which replies through its events.
        setupView()
    }

    override fun onScreenStarted() {
        // Each call launches a new collector. It applies the top inset again on every return to
        // STARTED and cancels it on stop.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Pads the root by the top inset until the screen stops.
                startFailedScreenInsets()
            }
        }
    }

    /**
     * Nothing to do on stop, because the STARTED-bound collectors already cancel themselves.
     */
    override fun onScreenStopped() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, since the fragment instance can outlive them.
        _binding = null
    }

    private fun setupView() {
        with(binding) {
            root.apply {
                // One listener class serves all three buttons; the second argument, 0, 1 or 2,
                // tells them apart.
                btnRetakePhoto.setOnClickListener(FailedScreenClickListener(this@ZalbeTiaScreen, 0))

                btnTryAgain.setOnClickListener(FailedScreenClickListener(this@ZalbeTiaScreen, 1))

                ivClose.setOnClickListener(FailedScreenClickListener(this@ZalbeTiaScreen, 2))
            }
        }
    }

    /**
     * Navigation for retake, try again and close all comes back through viewModel.events,
     * not from here.
     */
    private fun handleOnCloseScreenPressed() {
        // Back press sends CloseClick straight to the view model instead of going through
        // FailedScreenClickListener.
        viewModel.onAction(FailedScreenAction.CloseClick)
    }
}
