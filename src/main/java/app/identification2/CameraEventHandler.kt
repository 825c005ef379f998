/*
 * Applies what the camera view model emits to the camera fragment, with one collector class
 * serving three streams chosen by kind. One-off events start CameraX, take photos, navigate or
 * show the help dialog. Photo state updates redraw the slots, gate capture and set the flash, and
 * insets move the toolbar down. Every branch reads the fragment's binding, args or view model
 * directly, so collection assumes an attached fragment with a live view.
 */
package app.identification2

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.di2.DismissClickListener
import app.identification2.model.CameraEvent
import app.insets.ToolbarInset
import app.ui.binding.DialogStartDiagnoseCameraBinding
import camerastandin.StandInCamera
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class CameraEventHandler(
    private val fragment: CameraFragment,
    // 0: one-off camera events, 1: photos and flash state, otherwise: toolbar insets
    private val kind: Int
) : FlowCollector<Any?> {
    /**
     * Each branch casts without a check, so a handler built with the wrong kind for its stream
     * throws ClassCastException on the first value.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                when (val event = value as CameraEvent) {
                    is CameraEvent.ShowPhotoSlot -> {
                        if (StandInCamera.isNeeded(fragment.requireContext())) return
                        val cameraProviderFuture = ProcessCameraProvider.getInstance(fragment.requireContext())
                        // Registering a listener lets emit return at once; startCamera then runs
                        // on the main thread once the provider is ready, with the requested slot
                        // index.
                        ProcessCameraProvider.getInstance(fragment.requireContext()).addListener(
                            { fragment.startCamera(cameraProviderFuture, event.index) },
                            ContextCompat.getMainExecutor(fragment.requireContext())
                        )
                    }
                    is CameraEvent.NavigateToIdentification -> {
                        // The chosen photos travel as an array, next to the entry point and
                        // placement this camera screen was itself opened with.
                        fragment.findNavController().navigate(
                            ActionNavigateToDiseaseIdentificationFragment(
                                fragment.args.diseaseCardEntryPoint,
                                fragment.args.placement,
                                event.photos.toTypedArray()
                            )
                        )
                    }
                    is CameraEvent.OpenCamera -> {
                        // With no capture use case the stand-in takes the shot on a device without a
                        // camera; otherwise the request is dropped without feedback.
                        val photoLauncher = fragment.photoLauncher
                        if (photoLauncher != null) {
                            // Each request code maps to a fixed cache file, for example code 3
                            // gives cacheDir/photo_3, so a repeated code reuses that path.
                            val photoFile = File(fragment.requireContext().cacheDir.path, "photo_" + event.requestCode)
                            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
                            // The result arrives on the main thread in PhotoSavedCallback, which
                            // gets the same file.
                            photoLauncher.takePicture(
                                outputOptions,
                                ContextCompat.getMainExecutor(fragment.requireContext()),
                                PhotoSavedCallback(fragment, photoFile)
                            )
                        } else if (StandInCamera.isNeeded(fragment.requireContext())) {
                            val photoFile = File(fragment.requireContext().cacheDir.path, "photo_" + event.requestCode)
                            StandInCamera.takePicture(photoFile, PhotoSavedCallback(fragment, photoFile))
                        }
                    }
                    CameraEvent.TrackTap -> {
                        fragment.tracker.launch()
                    }
                    CameraEvent.NavigateToGallery -> {
                        fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.galleryFragment))
                    }
                    CameraEvent.NavigateUp -> {
                        fragment.findNavController().popBackStack(
                            when (fragment.args.diseaseCardEntryPoint) {
                                DiseaseCardEntryPoint.DISEASE_TAB_SCREEN,
                                DiseaseCardEntryPoint.DISEASE_SEARCH_SCREEN -> R.id.profile_screen_path
                                DiseaseCardEntryPoint.DISEASE_HISTORY_SCREEN -> R.id.diseaseHistoryFragment
                            },
                            false
                        )
                    }
                    CameraEvent.ShowHelpDialog -> {
                        val activity = fragment.activity
                        // Without an activity, for example once the fragment is detached, the
                        // event is dropped and no dialog appears.
                        if (activity != null) {
                            // Initialise the lazily created dialog helper
                            fragment.profileBean
                            val closeClicked = DefaultFactoryLambda.closeClicked
                            val binding = DialogStartDiagnoseCameraBinding.inflate(LayoutInflater.from(activity))
                            val builder = AlertDialog.Builder(activity)
                            builder.setView(binding.root)
                            val dialog = builder.create()
                            // A transparent window background lets the inflated layout's own shape
                            // show instead of the dialog's default background.
                            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                            binding.clStartDiagnoseCamera.setOnClickListener(DismissClickListener(dialog, 0))
                            dialog.setCanceledOnTouchOutside(true)
                            // Runs on every dismissal, whether by an outside touch, the back key
                            // or any dismiss call.
                            dialog.setOnDismissListener { closeClicked() }
                            dialog.show()
                        }
                    }
                    else -> {}
                }
            }
            1 -> {
                val state = value as CameraEvent.PhotosUpdated
                val cameraPhotoView = fragment.binding!!.photoView
                cameraPhotoView.updatePhotos(state.photos.map { it.uri })
                // Capture and gallery stay enabled below three photos: 2 photos keep both enabled,
                // 3 disable both.
                fragment.binding!!.btnMakePhoto.isEnabled = state.photos.size < 3
                fragment.binding!!.ivGallery.isEnabled = state.photos.size < 3
                val mode = state.step
                // Steps 0, 1 and 2 match CameraX's auto, on and off flash mode constants; any
                // other step leaves the icon as it was but is still passed on.
                when (mode) {
                    0 -> {
                        fragment.binding!!.ivFlash.setImageResource(R.drawable.ic_flash_auto)
                    }
                    1 -> {
                        fragment.binding!!.ivFlash.setImageResource(R.drawable.ic_flash_on)
                    }
                    2 -> {
                        fragment.binding!!.ivFlash.setImageResource(R.drawable.ic_flash_off)
                    }
                }
                fragment.photoLauncher?.flashMode = mode
            }
            else -> {
                val inset = value as ToolbarInset
                val toolbarDiagnoseCamera = fragment.binding!!.toolbarDiagnoseCamera
                val params = toolbarDiagnoseCamera.layoutParams as ConstraintLayout.LayoutParams
                // Only the top margin follows the inset, and the other three are forced to 0;
                // reassigning layoutParams makes the view lay out again.
                params.setMargins(0, inset.top, 0, 0)
                toolbarDiagnoseCamera.layoutParams = params
            }
        }
    }
}
