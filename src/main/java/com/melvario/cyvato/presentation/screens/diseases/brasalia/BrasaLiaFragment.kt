/*
 * Runs a fragment whose screen shows a disease list, a camera entry point, a loader and two error
 * views, all driven by DiagnoseViewModel. onCreate comes first: it registers the camera permission
 * launcher on cameraPermissionManager and a back callback. onCreateView then builds
 * BrasaLiaBinding by hand, and onViewCreated wires clicks and starts the collectors of uiState and
 * events. Those collectors are tied to the view lifecycle. The binding exists only between
 * onCreateView and onDestroyView, and every binding!! access depends on that window.
 */
package com.melvario.cyvato.presentation.screens.diseases.brasalia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import app.di2.ThrottledClickListener
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import base.BaseFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.views.MissingInternetConnectionView
import com.melvario.cyvato.presentation.views.SomethingWentWrongView
import app.ui.binding.BrasaLiaBinding
import app.diff.DiseaseAdapter
import app.brasalia.DiagnoseViewModel
import app.brasalia.*
import app.haptics.Haptics
import camera.CameraPermissionManager
import camera.PermissionResultCallback
import g.f_2
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope
import org.koin.androidx.viewmodel.ext.android.viewModel
import systembars.SystemBars.setStatusBarColor as setEnterAnimation
import systembars.SystemBars.setNavigationBarColor as setExitAnimation

class BrasaLiaFragment : BaseFragment(), AndroidScopeComponent {
    /**
     * Koin scope bound to this fragment's lifecycle, exposed through AndroidScopeComponent so
     * scoped definitions can resolve against it.
     */
    override val scope: Scope by fragmentScope()

    /**
     * Set in onCreateView and cleared in onDestroyView; any binding!! outside that window throws
     * NullPointerException.
     */
    var binding: BrasaLiaBinding? = null

    /**
     * Renames the generated getter on the JVM, which would otherwise clash with the explicit
     * getViewModel() below.
     */
    @get:JvmName("viewModelValue")
    val viewModel by viewModel<DiagnoseViewModel>()
    fun getViewModel() = viewModel

    /**
     * inject returns a Lazy, so Haptics is resolved only when value is first read, and the same
     * goes for insetsViewModel.
     */
    val permissionsLazy = inject<Haptics>()
    val cameraPermissionManager: CameraPermissionManager by inject()
    val insetsViewModel = inject<app.insets.PaywallScreenState>()

    /**
     * Created once per fragment instance on first access, so it outlives view recreation and is
     * re-attached to each new RecyclerView in onViewCreated.
     */
    val adapter by lazy {
        DiseaseAdapter(BrasaLiaLambda(this, 0))
    }

    companion object {
        const val DEFAULT_SCORE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false; the fragment manager attaches the returned root.
        val view = inflater.inflate(2131558473, container, false)
        // Each required child view is looked up in turn; the first missing id is reported
        var missingId = 2131361943
        val btnDiagnosePlant = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
        if (btnDiagnosePlant != null) {
            missingId = 2131362018
            val contentGroup = ViewBindings.findChildViewById<Group>(view, missingId)
            if (contentGroup != null) {
                missingId = 2131362208
                val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                if (imageView != null) {
                    missingId = 2131362214
                    val ivOpenCameraBackground = ViewBindings.findChildViewById<ShapeableImageView>(view, missingId)
                    if (ivOpenCameraBackground != null) {
                        missingId = 2131362417
                        val loader = ViewBindings.findChildViewById<FrameLayout>(view, missingId)
                        if (loader != null) {
                            missingId = 2131362447
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                            if (recyclerView != null) {
                                missingId = 2131362596
                                val separator = ViewBindings.findChildViewById<View>(view, missingId)
                                if (separator != null) {
                                    missingId = 2131362641
                                    val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                                    if (titleView != null) {
                                        missingId = 2131362643
                                        // This view is only checked for presence and is not passed
                                        // into the binding.
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                                            missingId = 2131362673
                                            val subtitleView =
                                                ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                                            if (subtitleView != null) {
                                                missingId = 2131362713
                                                val missingInternetView =
                                                    ViewBindings.findChildViewById<MissingInternetConnectionView>(
                                                        view,
                                                        missingId
                                                    )
                                                if (missingInternetView != null) {
                                                    missingId = 2131362716
                                                    val somethingWentWrongView =
                                                        ViewBindings.findChildViewById<SomethingWentWrongView>(
                                                            view,
                                                            missingId
                                                        )
                                                    if (somethingWentWrongView != null) {
                                                        // The root must be a ConstraintLayout, otherwise the
                                                        // cast throws ClassCastException.
                                                        return BrasaLiaBinding(
                                                            view as ConstraintLayout,
                                                            btnDiagnosePlant,
                                                            contentGroup,
                                                            imageView,
                                                            ivOpenCameraBackground,
                                                            loader,
                                                            recyclerView,
                                                            separator,
                                                            titleView,
                                                            subtitleView,
                                                            missingInternetView,
                                                            somethingWentWrongView
                                                        )
                                                            .also { binding = it }
                                                            .root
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
        // Reached only when some lookup returned null, and missingId then holds that lookup's id.
        // If the contentGroup lookup fails, for example, the message names the second resource.
        // getResourceName itself throws Resources.NotFoundException for an id it cannot resolve.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both aliases are the imported SystemBars status-bar and navigation-bar setters, given
        // the same color resource.
        setEnterAnimation(2131100452, this, true)
        setExitAnimation(2131100452, this, true)

        // repeatOnLifecycle cancels the collection below STARTED and restarts it on re-entry, so
        // the collector receives the current state again after returning to the screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(BrasaLiaEventCollector(this@BrasaLiaFragment, 2))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { launchBrasaLiaObserver(this@BrasaLiaFragment, Lifecycle.State.STARTED, this@BrasaLiaFragment) }

        // Reassigned on every view creation because the RecyclerView is new each time while the
        // adapter is not.
        binding!!.recyclerView.adapter = adapter

        // The background image and the button below open the camera the same way, once the camera
        // permission is granted. Both must change together if the route changes.
        binding!!.ivOpenCameraBackground.setOnClickListener(BrasaLiaClickListener(this, 0))
        binding!!.btnDiagnosePlant.setOnClickListener(BrasaLiaClickListener(this, 0))

        // These two views are looked up outside the binding; the !! makes a layout without them
        // fail immediately with NullPointerException.
        view.findViewById<View>(R.id.viewSearchDiseases)!!.setOnClickListener(BrasaLiaClickListener(this, 1))
        view.findViewById<View>(R.id.tvHistory)!!.setOnClickListener { findNavController().navigate(R.id.diseaseHistoryFragment) }

        // Both error views send the same Retry intent, so the view model cannot tell which one was
        // tapped.
        binding!!.missingInternetView.setTryAgainClick {
            viewModel.handleIntent(DiagnoseIntent.Retry)
        }
        binding!!.somethingWentWrongView.setTryAgainClick {
            viewModel.handleIntent(DiagnoseIntent.Retry)
        }


        // Events are handled only while the view is RESUMED. requireContext is safe here because
        // collection stops before the fragment detaches.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.events.collect(BrasaLiaEventCollector(this@BrasaLiaFragment, 0))
            }
        }

        // A second, separate collector of uiState; the loader is only updated while RESUMED, so
        // between STARTED and RESUMED it keeps its last visibility.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect { state -> binding!!.loader.isVisible = state.isLoading }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as owner, so it is active only while the fragment is at
        // least STARTED and removed when it is destroyed. Back finishes the whole activity instead
        // of popping the back stack.
        requireActivity().onBackPressedDispatcher
            .addCallback(this) { requireActivity().finish() }
        // Activity result launchers must be registered before the fragment reaches STARTED, which
        // registering in onCreate satisfies; the launcher is stored on the manager's checker
        // field.
        cameraPermissionManager.checker = registerForActivityResult(f_2(0), PermissionResultCallback(cameraPermissionManager, 0))
    }

    /** Tells that the camera permission is needed and offers the app's settings page. */
    fun showPermissionDialog() {
        // getButton returns null before show(), so the positive listener can only be replaced
        // after the dialog is shown. A listener set this way replaces the default click handling,
        // which no longer dismisses the dialog on its own.
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.camera_permission_required)
            .setPositiveButton(R.string.settings, null)
            .setOnDismissListener { BrasaLiaActionLambda(this, 1).invoke() }
            .show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(ThrottledClickListener(1, this, dialog))
    }
}
