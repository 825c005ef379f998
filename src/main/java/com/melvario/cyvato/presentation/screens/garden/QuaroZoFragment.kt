/*
 * Shows the garden list and starts identification from it. onCreate registers the camera
 * permission result handler and a back callback, both tied to the fragment's lifecycle.
 * onViewCreated attaches the adapter and the two add-plant buttons, starts three collectors on the
 * view's lifecycle and asks the view model to refresh. The adapter is built once per fragment and
 * outlives its views, while binding lives only from onCreateView to onDestroyView.
 */
package com.melvario.cyvato.presentation.screens.garden

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.garden.cards.GardenScreenCallbacks
import app.garden.nav.GardenMenuLambda
import app.garden.nav.GardenScreenEvent
import app.garden.nav.IdentificationCameraAction
import app.garden.nav.QuaroZoCallbacks
import app.garden.nav.QuaroZoClickListener
import app.garden.nav.QuaroZoViewModel
import app.garden.nav.collectGardenEventsWhenStarted
import app.garden.nav.collectGardenInsetsWhenStarted
import app.garden.nav.observeGardenEvents
import app.insets.PaywallScreenState
import app.ui.binding.QuaroZoBinding
import base.BaseFragment
import camera.CameraPermissionManager
import camera.PermissionResultCallback
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import com.melvario.cyvato.presentation.screens.talrerix.navigation.IdentificationEntryPoint
import g.f_2
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import progressdialog.ProgressBarDialogViewModel

/** The user's garden: the plants with their reminders, refreshed from the server on every visit. */
class QuaroZoFragment : BaseFragment(), AndroidScopeComponent {
    override val scope: Scope by fragmentScope()

    val viewModel: QuaroZoViewModel by viewModel()
    val cameraPermissionManager: CameraPermissionManager by inject()
    val paywallViewModel: PaywallScreenState by inject()
    val plantsViewModel: ProgressBarDialogViewModel by activityViewModels()

    private var _binding: QuaroZoBinding? = null
    /** Valid only between onCreateView and onDestroyView. */
    val binding: QuaroZoBinding get() = _binding!!

    val gardenAdapter: GardenScreenCallbacks by lazy(LazyThreadSafetyMode.NONE) {
        GardenMenuLambda(this, 1)() as GardenScreenCallbacks
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must run before the fragment is started. That is why the
        // launcher is made here and stored on the manager rather than made when the camera is
        // needed.
        cameraPermissionManager.checker = registerForActivityResult(f_2(0), PermissionResultCallback(cameraPermissionManager, 0))
        // The callback is tied to the fragment, not the view, so it stays registered while the
        // fragment exists and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { QuaroZoCallbacks(this@QuaroZoFragment, 2)(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        QuaroZoBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerMyGarden.adapter = gardenAdapter
        binding.btnAddPlant.setOnClickListener(QuaroZoClickListener(this, 0))
        // Both add-plant buttons use QuaroZoClickListener, told apart by the keys 0 and 1.
        binding.emptyContent.btnAddFirstPlant.setOnClickListener(QuaroZoClickListener(this, 1))
        viewLifecycleOwner.lifecycleScope.launch { collectGardenEventsWhenStarted(this@QuaroZoFragment, Lifecycle.State.STARTED, this@QuaroZoFragment) }
        viewLifecycleOwner.lifecycleScope.launch { collectGardenInsetsWhenStarted(this@QuaroZoFragment, Lifecycle.State.STARTED, this@QuaroZoFragment) }
        // Garden events are observed only while RESUMED, unlike the two collectors above, which
        // run from STARTED.
        viewLifecycleOwner.lifecycleScope.launch { observeGardenEvents(Lifecycle.State.RESUMED, this@QuaroZoFragment) }
        // Plants and reminders changed on other screens come back from the server with this.
        viewModel.handleIntent(GardenScreenEvent.refresh)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached first. The RecyclerView then stops
        // observing it, and the old view is not kept reachable through the adapter.
        binding.recyclerMyGarden.adapter = null
        _binding = null
    }

    /** Opens the identification camera; its paywall is told the user came from the garden. */
    fun openIdentification() {
        findNavController().navigate(
            IdentificationCameraAction(PaywallEntryPoint.USER_GARDEN_SCREEN, IdentificationEntryPoint.GARDEN, "Garden")
        )
    }
}
