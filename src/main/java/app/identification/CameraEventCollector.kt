/*
 * Reacts to two view model flows with one collector type: pos 0 receives one-off CameraEffect
 * values, and any other pos receives IdentificationViewState. Effects navigate onward, pop back to
 * the entry point, launch the cropper, rebind the camera once the camera provider is ready, open
 * the identification screen with the photo, or show a dismissible hint dialog. State updates push
 * the flash mode into the pending capture and swap the icon of the binding's galleryButton.
 */
package app.identification

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.camera.CameraStartTask
import camerastandin.StandInCamera
import app.ui.binding.HintDialogBinding
import app.ui.dialog.DebouncedDismissClickListener
import app.ui.dialog.DismissCallbackListener
import com.melvario.cyvato.presentation.screens.talrerix.camera.TalreRixCameraScreen
import kotlinx.coroutines.flow.FlowCollector

internal class CameraEventCollector(
    private val screen: TalreRixCameraScreen,
    private val pos: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (pos) {
            0 -> {
                // A value that is not a CameraEffect throws ClassCastException here. Effects not
                // matched below fall into the empty else branch and are ignored.
                when (val item = value as CameraEffect) {
                    NavigateNextEffect -> {
                        screen.findNavController().navigate(ActionOnlyNavDirections(2131361873))
                    }

                    CloseScreenEffect -> {
                        // With inclusive set to false, the entry point destination stays on the
                        // back stack and becomes the visible screen.
                        screen.findNavController().popBackStack(
                            screen.screenArgs.entryPoint.entryPointNavigationId,
                            false,
                        )
                    }

                    OpenCropperEffect -> {
                        screen.cropper.launch()
                    }

                    is FragmentEventAction -> {
                        if (StandInCamera.isNeeded(screen.requireContext())) return
                        val lensFacing = item.flashMode
                        val cameraProviderFuture = ProcessCameraProvider.getInstance(screen.requireContext())
                        // The effect's flashMode is passed through to CameraStartTask. The
                        // listener runs the task on the main thread once the provider future
                        // completes.
                        val startTask = CameraStartTask(cameraProviderFuture, screen, lensFacing, 5)
                        ProcessCameraProvider
                            .getInstance(screen.requireContext())
                            .addListener(
                                startTask,
                                ContextCompat.getMainExecutor(screen.requireContext()),
                            )
                    }

                    is OpenIdentificationScreen -> {
                        screen.findNavController().navigate(
                            TalreRixNavAction(
                                item.photo,
                                screen.screenArgs.paywallEntryPoint,
                                screen.screenArgs.entryPoint,
                                screen.screenArgs.placement,
                            ),
                        )
                    }

                    ShowHintDialogEffect -> {
                        // initializes the lazy dialog helper
                        screen.permissionLauncher
                        val context = screen.requireContext()
                        val closeClicked = EmptyCallback.INSTANCE
                        val view = LayoutInflater.from(context).inflate(2131558467, null, false)
                        // Holds the id of the view currently being looked up, so the exception
                        // below names whichever child was missing.
                        var missingId = 2131362180
                        val image = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362180)
                        if (image != null) {
                            missingId = 2131362683
                            val text = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362683)
                            if (text != null) {
                                val root = view as ConstraintLayout
                                HintDialogBinding(root, image, text, 0)
                                val builder = AlertDialog.Builder(context)
                                builder.setView(root)
                                val dialog = builder.create()
                                // A ColorDrawable of color 0 is fully transparent, so only the
                                // inflated layout shows.
                                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                                // Tapping anywhere on the dialog content closes it. Both listeners
                                // get the no-op callback, so closing the dialog triggers nothing
                                // else.
                                root.setOnClickListener(DebouncedDismissClickListener(closeClicked, dialog, 1))
                                dialog.setCanceledOnTouchOutside(true)
                                dialog.setOnDismissListener(DismissCallbackListener(closeClicked, 1))
                                dialog.show()
                                return
                            }
                        }
                        // Reached only when one of the two child views is absent from the inflated
                        // layout.
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId),
                        )
                    }

                    else -> {}
                }
            }

            else -> {
                val item = value as IdentificationViewState
                // When there is no capture use case, the safe call skips this step and only the
                // icon changes.
                screen.pendingAction?.flashMode = item.flashMode
                // Values other than 0, 1 and 2 leave the current icon in place.
                when (item.flashMode) {
                    0 -> {
                        (screen.binding.galleryButton as AppCompatImageView).setImageResource(2131230971)
                    }

                    1 -> {
                        (screen.binding.galleryButton as AppCompatImageView).setImageResource(2131230973)
                    }

                    2 -> {
                        (screen.binding.galleryButton as AppCompatImageView).setImageResource(2131230972)
                    }
                }
            }
        }
    }
}
