/*
 * Shows a camera screen backed by IdentificationViewModel. onCreate registers the crop and
 * permission result launchers on injected helpers. onCreateView builds the view binding by hand,
 * and onViewCreated wires the clicks and the back press to the view model. Every onResume reports
 * camera permission to the view model, and observeState and observeEffects start collectors in the
 * view lifecycle scope. The binding exists only between onCreateView and onDestroyView.
 */
package com.melvario.cyvato.presentation.screens.talrerix.camera

import A.G_2
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.callback.CropContract
import app.crop.TrackerBean
import app.identification.CameraClickListener
import app.identification.CameraScreenArgs
import app.identification.GoBack
import app.identification.IdentificationViewModel
import app.identification.LifecycleStartCollector
import app.identification.LifecycleStateStarter
import app.identification.PermissionDenied
import app.identification.PermissionGranted
import app.injection.Injector
import camera.CameraPermissionManager
import camera.PermissionResultCallback
import app.tasks.PostAction
import app.ui.PaywallScreenState
import app.ui.binding.TalreRixBinding
import app.window.WindowStyler
import com.melvario.cyvato.presentation.screens.talrerix.camera.view.RoundedStroke
import g.d_2
import g.f_2
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope
import org.koin.androidx.viewmodel.ext.android.viewModel

class TalreRixCameraScreen : BaseFragment(), AndroidScopeComponent {
    override val scope: Scope by fragmentScope()
    val viewModel by viewModel<IdentificationViewModel>()

    private var _binding: TalreRixBinding? = null
    /**
     * Throws if it is read before onCreateView has set _binding or after onDestroyView has cleared
     * it.
     */
    val binding: TalreRixBinding get() = _binding!!
    var pendingAction: G_2? = null
    private val photoPicker: CameraPermissionManager by inject()
    /**
     * Reads checker once, on first access, and keeps that value; onCreate assigns checker, so any
     * access after onCreate sees that launcher.
     */
    val permissionLauncher: ActivityResultLauncher<String>? by lazy(LazyThreadSafetyMode.NONE) { photoPicker.checker }
    val cropper: TrackerBean by Injector.trackerBean()

    /**
     * Its height() becomes the top margin of cornerStroke in onViewCreated.
     */
    private val statusBarHeight by lazy { PaywallScreenState(this) }

    val screenArgs: CameraScreenArgs by navArgs()

    companion object {
        const val defaultMode = 0
    }

    /**
     * Enabled from the start; it is added with viewLifecycleOwner, so it is removed when the view
     * is destroyed.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.handleIntent(GoBack)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result launchers must be registered before the fragment is started, which is why this
        // happens in onCreate; cropped images are passed to viewModel.onImageCropped.
        cropper.let {
            it.launcher = registerForActivityResult(
                d_2(),
                CropContract(1) { image -> viewModel.onImageCropped(image) }
            )
        }

        // Register the Activity Result Launcher
        photoPicker.let {
            it.checker = registerForActivityResult(
                f_2(0),
                PermissionResultCallback(it, 0)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WindowStyler.setDarkStatusBar(2131100451, this, false)

        WindowStyler.setBlackNavigationBar(2131099683, this, false)


        // The non-null assertion holds because onCreateView sets _binding before onViewCreated
        // runs.
        _binding!!.apply {
            cornerStroke.updateLayoutParams<ConstraintLayout.LayoutParams> {
                setMargins(0, statusBarHeight.height(), 0, 0)
            }

            // Every button shares CameraClickListener, and the integer passed with the fragment
            // differs for each button, from 0 to 4.
            shutterButton.setOnClickListener(
                CameraClickListener(this@TalreRixCameraScreen, 3)
            )

            galleryButton.setOnClickListener(
                CameraClickListener(this@TalreRixCameraScreen, 4)
            )

            // Back press handler
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

            // Tell activity to hide top-bar
            (requireActivity() as AppCompatActivity).supportActionBar?.hide()

            // The action is queued on the root view's message queue, so it runs after
            // onViewCreated returns.
            root.post(PostAction(16, this@TalreRixCameraScreen))

            flipCameraButton.setOnClickListener(
                CameraClickListener(this@TalreRixCameraScreen, 0)
            )

            flashButton.setOnClickListener(
                CameraClickListener(this@TalreRixCameraScreen, 1)
            )

            header.setOnClickListener(
                CameraClickListener(this@TalreRixCameraScreen, 2)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558487, container, false)
        // Id of the child view looked up last, reported when it is missing
        var missingId = 2131361924
        // Each lookup leaves run as soon as it gets null, so control falls through to the throw
        // with missingId holding the value set just before the failed lookup; for example, if the
        // PreviewView lookup fails, missingId names that view.
        run {
            val btnMakePhoto = ViewBindings.findChildViewById<View>(view, 2131361924) ?: return@run
            missingId = 2131361925
            val firstStroke = ViewBindings.findChildViewById<RoundedStroke>(view, 2131361925) ?: return@run
            missingId = 2131361926
            val secondStroke = ViewBindings.findChildViewById<RoundedStroke>(view, 2131361926) ?: return@run
            missingId = 2131361945
            val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131361945) ?: return@run
            missingId = 2131361962
            val previewView = ViewBindings.findChildViewById<PreviewView>(view, 2131361962) ?: return@run
            missingId = 2131362129
            val frameView = ViewBindings.findChildViewById<FrameView>(view, 2131362129) ?: return@run
            missingId = 2131362132
            val frameAnchor = ViewBindings.findChildViewById<View>(view, 2131362132) ?: return@run
            missingId = 2131362201
            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362201) ?: return@run
            missingId = 2131362205
            val ivFlash = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362205) ?: return@run
            missingId = 2131362207
            val ivGallery = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362207) ?: return@run
            missingId = 2131362217
            val ivSelraDex = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362217) ?: return@run
            missingId = 2131362596
            val toolbar = ViewBindings.findChildViewById<View>(view, 2131362596) ?: return@run
            missingId = 2131362607
            val thirdStroke = ViewBindings.findChildViewById<RoundedStroke>(view, 2131362607) ?: return@run
            missingId = 2131362609
            val fourthStroke = ViewBindings.findChildViewById<RoundedStroke>(view, 2131362609) ?: return@run
            // The root must be a ConstraintLayout or the cast throws, and the arguments must
            // follow the order of TalreRixBinding's constructor.
            val _binding2 = TalreRixBinding(
                view as ConstraintLayout,
                btnMakePhoto,
                firstStroke,
                secondStroke,
                imageView,
                previewView,
                frameView,
                frameAnchor,
                ivClose,
                ivFlash,
                ivGallery,
                ivSelraDex,
                toolbar,
                thirdStroke,
                fourthStroke
            )
            _binding = _binding2
            // Returns from onCreateView itself, so the throw below is reached only when a lookup
            // fails.
            return _binding2.root
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun observeState() {
        // Running in the view lifecycle scope cancels the coroutine when the view is destroyed;
        // Lifecycle.State.STARTED is passed as the state argument.
        viewLifecycleOwner.lifecycleScope.launch(
            block = { LifecycleStartCollector(this@TalreRixCameraScreen, Lifecycle.State.STARTED, this@TalreRixCameraScreen).invoke() }
        )
    }

    override fun observeEffects() {
        // Built like observeState, but with LifecycleStateStarter.
        viewLifecycleOwner.lifecycleScope.launch(
            block = { LifecycleStateStarter(this@TalreRixCameraScreen, Lifecycle.State.STARTED, this@TalreRixCameraScreen).invoke() }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; from here the binding getter throws until the next
        // onCreateView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Context is null when the fragment is detached, and that case is reported as
        // PermissionDenied.
        val context = context
        // The permission is checked on every resume, so a change made while the screen was paused,
        // such as in system settings, reaches the view model.
        if (context != null && context.checkCallingOrSelfPermission(
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.handleIntent(PermissionGranted)
        } else {
            viewModel.handleIntent(PermissionDenied)
        }
    }
}
