/*
 * Shows the photo passed in the navigation args, together with scan and results views, and leaves
 * the screen through the back stack. onCreateView builds the binding by looking up each child view
 * in turn and throws if one is absent; the binding is valid only until onDestroyView clears it.
 * onViewCreated takes over back presses, colours the system bars, moves the toolbar below the top
 * inset, loads the photo and wires the close and retake controls. It then launches two collectors
 * that run only while the view is RESUMED: one for results and one for the view model's events.
 */
package com.melvario.cyvato.presentation.screens.talrerix.identification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.talrerix.identification.views.results.TalreRixResultsView
import com.melvario.cyvato.presentation.views.ScanView
import app.ui.binding.CameraPhotoBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.talrerix.IdentificationFragmentArgs
import app.talrerix.TalreRixViewModel
import systembars.SystemBars.setNavigationBarColor
import systembars.SystemBars.setStatusBarColor
import windowinsets.Insets
import app.analytics.AnalyticsLoggers
import app.talrerix.IdentificationEffectCollector
import app.talrerix.ItemActionLambda
import app.talrerix.collectResults
import app.ui.dialog.SubscribeDialogFactory
import app.ui.dialog.TryAgainDialogFactory
import app.ui.dialog.ViewBindingDialogFactory
import org.koin.androidx.scope.ScopeFragment
import progressdialog.ProgressBarDialogViewModel

class TalreRixFragment : ScopeFragment() {
    private var _binding: CameraPhotoBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    val binding get() = _binding!!

    val args by navArgs<IdentificationFragmentArgs>()

    val analytics: AnalyticsLoggers by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * The view model is built with the photo item and placement from the navigation args, which
     * are read on first access.
     */
    val viewModel: TalreRixViewModel by viewModel {
        parametersOf(args.photoItem, args.placement)
    }

    private val insets: Insets by lazy(LazyThreadSafetyMode.NONE) { Insets(this) }

    /**
     * Enabled from the start, so every back press goes to handleOnClosePressed once it is
     * registered in onViewCreated.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleOnClosePressed()
        }
    }

    private val photoUriProvider by lazy(LazyThreadSafetyMode.NONE) {
        args.photoItem.uri
    }

    val tryAgainDialogFactory = TryAgainDialogFactory
    val viewBindingDialogFactory = ViewBindingDialogFactory
    val subscribeDialogFactory: SubscribeDialogFactory by inject()

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance.
     */
    val progressBarState: ProgressBarDialogViewModel by activityViewModels()

    /**
     * Computed once on first access and cached after that; it reads binding, so that first access
     * has to happen while the view exists.
     */
    private val progressTracker by lazy(LazyThreadSafetyMode.NONE) {
        (binding.progressScan.progress == 100)
    }

    private val navController by lazy(LazyThreadSafetyMode.NONE) {
        findNavController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false; the container only supplies layout params, and the fragment
        // attaches the returned view.
        val view = inflater.inflate(R.layout.fragment_plant_identification, container, false)
        // id of the view that could not be found, reported in the exception below
        var missingId = R.id.background
        // Lookups stop at the first absent view: if photo is missing, missingId is already
        // R.id.photo, so the exception names photo and the views after it are never checked.
        val background = ViewBindings.findChildViewById<View>(view, R.id.background)
        if (background != null) {
            missingId = R.id.cardPhoto
            val cardPhoto = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardPhoto)
            if (cardPhoto != null) {
                missingId = R.id.photo
                val photo = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.photo)
                if (photo != null) {
                    missingId = R.id.ivClose
                    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivClose)
                    if (ivClose != null) {
                        missingId = R.id.resultsView
                        val resultsView =
                            ViewBindings.findChildViewById<TalreRixResultsView>(view, R.id.resultsView)
                        if (resultsView != null) {
                            missingId = R.id.scanView
                            val scanView = ViewBindings.findChildViewById<ScanView>(view, R.id.scanView)
                            if (scanView != null) {
                                missingId = R.id.progressScan
                                val progressScan =
                                    ViewBindings.findChildViewById<LinearProgressIndicator>(view, R.id.progressScan)
                                if (progressScan != null) {
                                    missingId = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
                                    if (toolbar != null) {
                                        missingId = R.id.tvTitle
                                        val tvTitle =
                                            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
                                        if (tvTitle != null) {
                                            // The cast assumes the layout's root is a
                                            // ConstraintLayout; any other root type throws
                                            // ClassCastException here.
                                            _binding = CameraPhotoBinding(
                                                view as ConstraintLayout,
                                                background,
                                                cardPhoto,
                                                photo,
                                                ivClose,
                                                resultsView,
                                                scanView,
                                                progressScan,
                                                toolbar,
                                                tvTitle
                                            )
                                            // This is the only successful return; every failed
                                            // lookup falls through to the throw below.
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Gives the full package:type/entry name, which makes the exception message readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the reference here stops the binding from
        // holding views that are gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and a
        // recreated view does not stack duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        setStatusBarColor(R.color.black, this, false)
        setNavigationBarColor(R.color.gray, this, false)

        with(binding) {
            //edge-to-edge
            val toolbarParams = toolbar.layoutParams as ConstraintLayout.LayoutParams
            // The top margin equals the top inset, so the toolbar sits below the status bar while
            // the layout draws edge-to-edge.
            toolbarParams.setMargins(
                0,
                insets.topInset(),
                0,
                0
            )
            toolbar.layoutParams = toolbarParams

            resultsView.setTopInset(insets.topInset())

            // ImageView ignores a URI equal to the one it already has, so clearing it first forces
            // the image to reload.
            photo.setImageURI(null)
            photo.setImageURI(args.photoItem.uri)

            ivClose.setOnClickListener { handleOnClosePressed() }
        }

        with(binding.resultsView) {
            // Inside this block, binding is the results view's own binding, not the fragment's.
            this.binding.ivCloseResults.setOnClickListener { handleOnClosePressed() }
            this.binding.ivPhoto.setOnClickListener { handleOnRetakePhotoPressed() }
            // Click and long click use the same lambda class and differ only in the second
            // argument.
            onResultClick = ItemActionLambda(this@TalreRixFragment, 0)
            onResultLongClick = ItemActionLambda(this@TalreRixFragment, 1)
        }

        // Each collector gets its own launch so both run at the same time; in a single block the
        // second would wait for the first collection to finish.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectResults(this@TalreRixFragment)
            }
        }

        // A separate coroutine, so event handling does not wait on the results collection above.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Runs again on every return to RESUMED. If the collection suspends, leaving RESUMED
                // cancels it.
                viewModel.events.collect(IdentificationEffectCollector(this@TalreRixFragment, 0))
            }
        }
    }

    private fun handleOnClosePressed() {
        navController.popBackStack()
    }

    /**
     * Does the same as close: it pops the current destination off the back stack.
     */
    private fun handleOnRetakePhotoPressed() {
        navController.popBackStack()
    }
}
