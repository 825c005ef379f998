/*
 * Shows a CameraX preview screen. y inflates the layout and binds its views. J sets up back
 * handling, system bar colors, the toolbar and four image controls. Camera permission results
 * reach the view model as intents. The code assumes y runs before J and the observe methods,
 * because they read binding through !!. A clears binding, so any later read throws until y binds
 * again. State and event collection both start against the view lifecycle owner with
 * Lifecycle.State.STARTED, and x attaches a result launcher to tracker.
 */
package com.melvario.cyvato.presentation.screens.diseases.identification.camera

import A.G_2
import A.d_2
import E.f_2
import S0.i_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import backpress.BackCallback
import base.BaseFragment
import app.callbacks2.DispatchLambda
import callbacks.ViewModelParameters
import app.identification2.CameraClickListener
import app.identification2.CameraFlowStarter
import app.identification2.CameraFragmentArgs
import app.identification2.CameraStateCollector
import app.identification2.CameraViewModel
import app.identification2.CameraViewStateCollector
import app.identification2.DefaultFactoryLambda
import cameraintents.PermissionDenied
import cameraintents.PermissionGranted
import com.google.android.material.appbar.MaterialToolbar
import com.melvario.cyvato.presentation.screens.diseases.identification.view.CameraPhotoView
import app.ui.binding.CameraPhotoBinding
import app.tordevel.KoinDependencyProvider
import app.di2.ViewModelCreator
import app.util3.l_2
import listeners.ClickListener
import navargs.ArgumentsProducer
import providers.LazyProviders
import results.ActivityResultForwarder
import scopes.ModuleRegistry
import systembars.SystemBars
import toolbar.ToolbarSetup

class CameraFragment : BaseFragment() {

    /**
     * Set only by y and cleared by A; every other use dereferences it with !!, so those calls
     * assume the view exists.
     */
    var binding: CameraPhotoBinding? = null
    var photoLauncher: G_2? = null
    val args: CameraFragmentArgs by i_2(CameraFragmentArgs::class, ArgumentsProducer(3, this))
    /**
     * Built on first access by invoking a ViewModelCreator and casting its result. NONE mode skips
     * locking, so first access is expected on one thread, and a result of another type fails with
     * ClassCastException.
     */
    val viewModel: CameraViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        { ViewModelCreator(ModuleRegistry.scopeOf(this), this, ViewModelParameters(10, this), 6)() as CameraViewModel }
    )

    val tracker by LazyProviders.cropImageHelper()

    val cameraStateHolder by lazy(
        LazyThreadSafetyMode.NONE,
        KoinDependencyProvider(hc.a_2(ModuleRegistry.scopeOf(this)), 2)
    )

    /**
     * One instance, registered in J against the view lifecycle owner, so the dispatcher drops it
     * when that view lifecycle is destroyed.
     */
    val backCallback = BackCallback(7, this)

    val profileBean by lazy(
        DefaultFactoryLambda.diseaseDetailViewModelFactory
    )

    override fun A() {
        A0 = true
        // From here until y runs again, any binding!! read throws.
        binding = null
    }

    // Reports the current camera permission state to the view model.
    override fun H() {
        A0 = true
        val context = context
        if (context != null) {
            // Zero is PackageManager.PERMISSION_GRANTED. Any other result falls through to
            // PermissionDenied, and so does a null context.
            if (context.checkCallingOrSelfPermission("android.permission.CAMERA") == 0) {
                viewModel.onIntent(PermissionGranted)
                return
            }
        }
        viewModel.onIntent(PermissionDenied)
    }

    override fun J(view: View, savedInstanceState: Bundle?) {
        super.J(view, savedInstanceState)
        // Tying the callback to viewLifecycleOwner rather than the fragment keeps one registration
        // per created view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        SystemBars.setStatusBarColor(2131100451, this, false)
        SystemBars.setNavigationBarColor(2131099683, this, false)
        val state = Lifecycle.State.STARTED
        A2.i_2.v(f_2.m(viewLifecycleOwner), null, 0, { CameraFlowStarter(this@CameraFragment, state, this@CameraFragment).start() }, 3)
        val context = requireContext()
        // Requires y to have run first; otherwise binding is null and !! throws.
        val toolbar = binding!!.toolbarDiagnoseCamera
        ToolbarSetup.setup(this, context, toolbar)
        binding!!.toolbarDiagnoseCamera.setNavigationOnClickListener(ClickListener(6, this))
        (activity as? l_2)?.supportActionBar?.hide()
        // All four controls share CameraClickListener and differ only by the integer 0 to 3 passed
        // with the fragment.
        binding!!.ivSelraDex.setOnClickListener(CameraClickListener(this, 0))
        binding!!.ivFlash.setOnClickListener(CameraClickListener(this, 1))
        binding!!.btnMakePhoto.setOnClickListener(CameraClickListener(this, 2))
        binding!!.ivGallery.setOnClickListener(CameraClickListener(this, 3))
    }

    override fun observeState() {
        val state = Lifecycle.State.STARTED
        // Same launch pattern as observeEvents, but with CameraStateCollector; both bind
        // collection to the view lifecycle, not the fragment's.
        A2.i_2.v(f_2.m(viewLifecycleOwner), null, 0, { CameraStateCollector(this@CameraFragment, state, this@CameraFragment).collect() }, 3)
    }

    override fun observeEvents() {
        val state = Lifecycle.State.STARTED
        A2.i_2.v(f_2.m(viewLifecycleOwner), null, 0, { CameraViewStateCollector(this@CameraFragment, state, this@CameraFragment).collect() }, 3)
    }

    override fun x(bundle: Bundle?) {
        super.x(bundle)
        // Reading the delegate here creates the helper, so the launcher is attached before any
        // later use of tracker.
        val value = tracker
        val onCropped = DispatchLambda(14, this)
        // The launcher is kept on tracker. Results it receives reach onCropped through
        // ActivityResultForwarder.
        value.launcher = M(ActivityResultForwarder(1, onCropped), g.d_2())
    }

    // Inflates the layout and binds its views, failing with the id of the first missing one.
    override fun y(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558470, container, false)
        // missingId is advanced before each lookup, so on failure it names the view that came back
        // null. For example, if the first two lookups succeed and the third returns null,
        // missingId still holds the third id and the message names it.
        var missingId = 2131361924
        val view1 = d_2.q<View>(view, 2131361924)
        if (view1 != null) {
            missingId = 2131361945
            // A view that exists but is not an AppCompatImageView makes this cast throw
            // ClassCastException instead of reaching the missing-view message.
            val view2 = d_2.q(view, 2131361945) as AppCompatImageView?
            if (view2 != null) {
                missingId = 2131361963
                val view3 = d_2.q(view, 2131361963) as PreviewView?
                if (view3 != null) {
                    missingId = 2131362205
                    val view4 = d_2.q(view, 2131362205) as AppCompatImageView?
                    if (view4 != null) {
                        missingId = 2131362207
                        val view5 = d_2.q(view, 2131362207) as AppCompatImageView?
                        if (view5 != null) {
                            missingId = 2131362217
                            val view6 = d_2.q(view, 2131362217) as AppCompatImageView?
                            if (view6 != null) {
                                missingId = 2131362222
                                val view7 = d_2.q(view, 2131362222) as AppCompatImageView?
                                if (view7 != null) {
                                    missingId = 2131362394
                                    val view8 = d_2.q(view, 2131362394) as CameraPhotoView?
                                    if (view8 != null) {
                                        missingId = 2131362601
                                        val toolbar = d_2.q(view, 2131362601) as MaterialToolbar?
                                        if (toolbar != null) {
                                            // The root must be a ConstraintLayout or this cast
                                            // throws. The nine found views are passed in lookup
                                            // order.
                                            binding = CameraPhotoBinding(
                                                view as ConstraintLayout, view1, view2, view3, view4,
                                                view5, view6, view7, view8, toolbar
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
        // Reached only when some lookup returned null; turns the id into its full resource name
        // for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
