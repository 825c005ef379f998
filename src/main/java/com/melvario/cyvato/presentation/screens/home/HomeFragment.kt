/*
 * Builds the home screen. It inflates and checks the layout, then, while the view is at least
 * STARTED, applies window insets, fades in the tooltip when the view model asks and turns
 * view-model events into dialogs or error toasts. Taps on settings, search and the photo button go
 * to HomeClickListener instances. onCreate registers the camera-permission launcher on
 * CameraPermissionManager and makes back close the activity. The binding lives from onCreateView
 * to onDestroyView, and every collector runs on the view lifecycle, so it stops before the binding
 * is cleared.
 */
package com.melvario.cyvato.presentation.screens.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.di2.DependencyResolver
import base.BaseFragment
import app.ui.binding.GarriVioContentBinding
import com.google.android.material.imageview.ShapeableImageView
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.home.view.TooltipView
import extensions.applyInsetsWindow
import extensions.safeNavigate
import home.HomeEvent
import app.home.HomeClickListener
import app.home.HomeEventHandler
import app.home.HomeInsetsLifecycleCollector
import app.home.HomeViewModel
import app.home.ShowDialogEvent
import app.host.FragmentState
import app.insets.PaywallScreenState
import camera.CameraPermissionManager
import camera.PermissionResultCallback
import g.f_2
import org.koin.android.ext.android.inject
import app.home.markTooltipSeen
import app.home.shouldShowTooltip
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import styles.applyNavigation
import styles.applyStatusBar

class HomeFragment : BaseFragment(), AndroidScopeComponent, FragmentState {
    /**
     * Koin scope bound to this fragment's lifecycle, as AndroidScopeComponent requires.
     */
    override val scope: Scope by fragmentScope()
    /**
     * The non-null assertions in onViewCreated rely on onCreateView having returned normally.
     */
    var binding: GarriVioContentBinding? = null
    private val viewModel: HomeViewModel by viewModel()
    val cameraPermissionManager: CameraPermissionManager by inject()

    /**
     * Resolved on first read only, without locking, so it must be read on one thread; a result
     * that is not a PaywallScreenState throws ClassCastException at that read.
     */
    val deferredState: Lazy<PaywallScreenState> = lazy(LazyThreadSafetyMode.NONE) {
        DependencyResolver(this, 0)() as PaywallScreenState
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // Every required child must exist in the inflated layout; otherwise the missing id is reported
        var missingId = R.id.btnTakePhoto
        val btnTakePhoto = ViewBindings.findChildViewById<View>(view, R.id.btnTakePhoto)
        if (btnTakePhoto != null) {
            missingId = R.id.cover
            val cover = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.cover)
            if (cover != null) {
                missingId = R.id.cvSettings
                val cvSettings = ViewBindings.findChildViewById<CardView>(view, R.id.cvSettings)
                if (cvSettings != null) {
                    missingId = R.id.tooltip
                    val tooltip = ViewBindings.findChildViewById<TooltipView>(view, R.id.tooltip)
                    if (tooltip != null) {
                        missingId = R.id.tvDescription
                        val tvDescription = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvDescription)
                        if (tvDescription != null) {
                            missingId = R.id.tvHeader
                            val tvHeader = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvHeader)
                            if (tvHeader != null) {
                                missingId = R.id.viewSearch
                                val viewSearch = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.viewSearch)
                                if (viewSearch != null) {
                                    binding = GarriVioContentBinding(
                                        view as ConstraintLayout, btnTakePhoto, cover, cvSettings, tooltip,
                                        tvDescription, tvHeader, viewSearch
                                    )
                                    return binding!!.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, with missingId holding the first absent id in the
        // order btnTakePhoto, cover, cvSettings, tooltip, tvDescription, tvHeader, viewSearch.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed hierarchy can be collected while the fragment
        // instance itself lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyStatusBar(R.color.md_theme_outline, false)
        applyNavigation(R.color.md_theme_outlineVariant, true)
        // getDimension returns pixels as a float and toInt truncates, so 56.75 becomes 56.
        val headerHeight = resources.getDimension(R.dimen.home_header_height).toInt()
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle reruns the block on every return to STARTED, so insets are applied
            // again after each stop and start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding?.root?.applyInsetsWindow(
                    statusBar = true,
                    targetHeight = headerHeight
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The cover runs under the status bar; the settings card moves below it.
            HomeInsetsLifecycleCollector(this@HomeFragment, Lifecycle.State.STARTED, this@HomeFragment, resources.getDimension(R.dimen.spacing_medium).toInt()).collect()
        }
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A false value does nothing here, so once shown the tooltip is hidden only by its
                // own OK handler.
                viewModel.shouldShowTooltip.collectLatest { shouldShow ->
                    if (shouldShow) {
                        binding?.apply {
                            // Animates toward full opacity and a translationY of 25 pixels over
                            // 450 ms; isVisible is set right after, so the view is shown while the
                            // animation plays.
                            tooltip.animate()
                                .alpha(1f)
                                .translationY(25f)
                                .setDuration(450)
                        }.also {
                            // apply returns the binding itself, so this is null only when the view
                            // is gone, and then nothing is shown.
                            it?.tooltip?.isVisible = true
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Because the when is a statement without else, any event other than
                // ShowDialogEvent or HomeEvent.Error is dropped.
                viewModel.events.collectLatest { economy ->
                    when (economy) {
                        is ShowDialogEvent -> HomeEventHandler(this@HomeFragment, 0).emit(economy)
                        is HomeEvent.Error -> {
                            Toast.makeText(
                                requireContext(), getErrorMessage(economy.type), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }

        // transitionName tags the view for a shared-element transition.
        binding!!.cvSettings.setOnClickListener(HomeClickListener(this, 1))
        binding!!.cvSettings.transitionName = "navigationButton"

        binding!!.viewSearch.setOnClickListener(HomeClickListener(this, 0))
        binding!!.viewSearch.transitionName = "sharedSearchView"

        // Hides the keyboard first, then hands the tap to the shared takePhotoClick listener.
        binding!!.btnTakePhoto.setOnClickListener {
            hideSoftKeyboard(view)
            takePhotoClick.onClick(it)
        }

        // Records the tooltip as seen before hiding it; binding?. keeps a late tap after the view
        // is destroyed from crashing.
        binding!!.tooltip.setClick {
            viewModel.markTooltipSeen()
            binding?.tooltip?.isVisible = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because the Activity Result API rejects registration once the
        // fragment is started. Results go to a PermissionResultCallback bound to the same manager.
        cameraPermissionManager.checker = registerForActivityResult(f_2(0), PermissionResultCallback(cameraPermissionManager, 0))
        // The callback is owned by this fragment, so back finishes the whole activity only while
        // the fragment is at least started, instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            onBackPressed = {
                requireActivity().finish()
            })
    }

    /** Camera clicks share one listener, so its 600 ms debounce holds across clicks. */
    private val takePhotoClick = HomeClickListener(this, 2)

    /** After a denied camera permission: says that identifying a plant needs the camera. */
    fun refresh() = Toast.makeText(requireContext(), R.string.camera_permission_denied, Toast.LENGTH_SHORT).show()

    companion object {
        // Exposes the private viewModel to code outside the class.
        fun viewModelOf(fragment: HomeFragment): HomeViewModel = fragment.viewModel
    }
}
