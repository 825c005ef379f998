/*
 * Handles values from three flows with a single FlowCollector, where kind picks how each value is
 * read. Kind 0 reads camera events and navigates or builds dialogs. Kind 1 reads
 * IdentificationState and updates the image, scan animation and progress bar. Any other kind reads
 * WindowInsetsState and sets the toolbar's top margin. collectEffects, collectStates and
 * collectInsets each create their own instance. The collector holds only the fragment, so every
 * value is read through its binding, args and lazily created dialog helpers.
 */
package app.identification3

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.diseases.identification.identification.IdentificationFragment
import app.ui.dialog.DialogActionListener
import app.ui.dialog.TrackedDialogActionListener
import app.ui.event.CameraEvents
import kotlinx.coroutines.flow.FlowCollector

class IdentificationCollector2(
    @JvmField val fragment: IdentificationFragment,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast is not checked against the flow's type, so a value of another type
                // throws ClassCastException and ends the collection.
                val event = value as app.ui.event.CameraEvent
                // DiseaseDetected is matched by type, and every other branch by equality with a
                // CameraEvents constant. An event that matches no branch is dropped without any
                // effect.
                when (event) {
                    is app.ui.event.DiseaseDetected -> {
                        // The directions carry the detected profile together with the entry point,
                        // so the next screen knows where the flow began.
                        val directions = DiseaseRouter.identificationDirections(event.profile, fragment.args.diseaseCardEntryPoint)
                        // Navigation goes through the parent fragment's controller. If there is no
                        // parent, the event is skipped.
                        fragment.parentFragment?.findNavController()?.navigate(directions)
                    }
                    CameraEvents.successEvent -> {
                        val activity = fragment.activity
                        // A detached fragment has no activity. In that case no dialog is shown and
                        // the event is lost.
                        if (activity != null) {
                            fragment.cacheBean.value
                            // Callbacks 0, 1 and 2 are bound below to try again, retake photo and
                            // cancel, in that order.
                            val tryAgain = IdentificationCallback(fragment, 0)
                            val retakePhoto = IdentificationCallback(fragment, 1)
                            val cancel = IdentificationCallback(fragment, 2)
                            val analytics = fragment.analytics.value
                            // Dialog offering to try again, retake the photo or cancel
                            val view = LayoutInflater.from(activity).inflate(2131558459, null, false)
                            // requireChild throws NullPointerException, naming the resource, if
                            // the inflated layout lacks the view. A layout change therefore fails
                            // as soon as it is inflated.
                            val btnRetakePhoto = requireChild<MaterialButton>(view, 2131361956)
                            val btnTryAgain = requireChild<MaterialButton>(view, 2131361957)
                            requireChild<AppCompatImageView>(view, 2131362162)
                            requireChild<AppCompatTextView>(view, 2131362234)
                            val tvCancel = requireChild<AppCompatTextView>(view, 2131362627)
                            // This assumes the layout's root is a LinearLayoutCompat. Any other
                            // root type throws ClassCastException here.
                            val dialog = AlertDialog.Builder(activity).setView(view as LinearLayoutCompat).create()
                            // The window background is made transparent, so only the inflated
                            // layout's own drawing shows around the content.
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog.setCanceledOnTouchOutside(false)
                            // With both flags off, back presses and outside taps leave the dialog
                            // open, so it closes only through one of its buttons.
                            dialog.setCancelable(false)
                            // Each button gets a tracked listener built from the analytics bean,
                            // its own callback, the dialog and indexes 0, 1 and 2.
                            btnTryAgain.setOnClickListener(TrackedDialogActionListener(analytics, tryAgain, dialog, 0))
                            btnRetakePhoto.setOnClickListener(TrackedDialogActionListener(analytics, retakePhoto, dialog, 1))
                            tvCancel.setOnClickListener(TrackedDialogActionListener(analytics, cancel, dialog, 2))
                            dialog.show()
                        }
                    }
                    CameraEvents.errorEvent -> {
                        val activity = fragment.activity
                        if (activity != null) {
                            // The error dialog comes from the tryAgainDialog helper, with
                            // callbacks 3 and 4 passed as its two actions.
                            val bean = fragment.tryAgainDialog.value
                            bean.createDialog(
                                activity,
                                IdentificationCallback(fragment, 3),
                                IdentificationCallback(fragment, 4)
                            ).show()
                        }
                    }
                    // This builds the same kind of fixed dialog as the success branch. It has no
                    // analytics and uses DialogActionListener with indexes 4 and 5 and callbacks 5
                    // and 6.
                    CameraEvents.dismissEvent -> {
                        val activity = fragment.activity
                        if (activity != null) {
                            fragment.configBean.value
                            val retakePhoto = IdentificationCallback(fragment, 5)
                            val cancelClicked = IdentificationCallback(fragment, 6)
                            // Dialog offering to retake the photo or cancel
                            val view = LayoutInflater.from(activity).inflate(2131558462, null, false)
                            val btnCancel = requireChild<AppCompatTextView>(view, 2131361955)
                            val btnRetakePhoto = requireChild<MaterialButton>(view, 2131361956)
                            requireChild<AppCompatImageView>(view, 2131362164)
                            requireChild<TextView>(view, 2131362239)
                            requireChild<TextView>(view, 2131362240)
                            val dialog = AlertDialog.Builder(activity).setView(view as LinearLayoutCompat).create()
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.setCancelable(false)
                            btnRetakePhoto.setOnClickListener(DialogActionListener(retakePhoto, dialog, 4))
                            btnCancel.setOnClickListener(DialogActionListener(cancelClicked, dialog, 5))
                            dialog.show()
                        }
                    }
                    CameraEvents.resetEvent -> {
                        val activity = fragment.activity
                        if (activity != null) {
                            // The reset and close branches each pass two callbacks to a helper: 7
                            // and 8 here, and 10 and 11 for subscribeDialog.
                            val bean = fragment.viewBindingDialog.value
                            bean.createDialog(
                                activity,
                                IdentificationCallback(fragment, 7),
                                IdentificationCallback(fragment, 8)
                            ).show()
                        }
                    }
                    CameraEvents.closeEvent -> {
                        val activity = fragment.activity
                        if (activity != null) {
                            val bean = fragment.subscribeDialog.value
                            bean.createDialog(
                                activity,
                                IdentificationCallback(fragment, 10),
                                IdentificationCallback(fragment, 11)
                            ).show()
                        }
                    }
                    CameraEvents.idleEvent -> {
                        // The when is used as a value, so it must cover every entry point. History
                        // maps to diseaseHistoryFragment, and both tab and search map to
                        // profile_screen_path.
                        val destId = when (fragment.args.diseaseCardEntryPoint) {
                            com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint.DISEASE_HISTORY_SCREEN -> R.id.diseaseHistoryFragment
                            com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint.DISEASE_TAB_SCREEN, com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint.DISEASE_SEARCH_SCREEN -> R.id.profile_screen_path
                        }
                        // With inclusive set to false, the screens above the destination are
                        // removed and the destination stays. If destId is not on the back stack,
                        // nothing is popped.
                        fragment.findNavController().popBackStack(destId, false)
                    }
                    CameraEvents.loadingEvent -> {
                        val navController = fragment.findNavController()
                        // This uses the fragment's own controller, unlike DiseaseDetected, and
                        // passes the entry point and placement on to the paywall.
                        navController.navigate(IdentificationToPaywallDirections(fragment.args.diseaseCardEntryPoint, fragment.args.placement))
                    }
                }
            }
            1 -> {
                val state = value as app.ui.event.IdentificationState
                // binding!! throws if the binding has been cleared, so this branch needs a live
                // view.
                fragment.binding!!.image.setImageURI(state.uri)
                // While loading, both views are visible. When not loading, the scan animation is
                // INVISIBLE and keeps its layout space, while the progress bar is GONE and is
                // removed from the layout.
                fragment.binding!!.scanAnimation.visibility = if (state.isLoading) android.view.View.VISIBLE else android.view.View.INVISIBLE
                fragment.binding!!.progressBar.visibility = if (state.isLoading) android.view.View.VISIBLE else android.view.View.GONE
                // Indeterminate mode follows isLoading, so the bar spins only during loading.
                fragment.binding!!.progressBar.isIndeterminate = state.isLoading
            }
            else -> {
                val state = value as app.insets.WindowInsetsState
                // The existing params are changed in place and then assigned back, which makes the
                // toolbar lay out again. For example, top = 63 gives margins of 0, 63, 0 and 0,
                // which clears any left, right or bottom margin.
                fragment.binding!!.toolbar.layoutParams = (fragment.binding!!.toolbar.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).apply {
                    this.setMargins(0, state.top, 0, 0)
                }
            }
        }
    }
}

// Looks up a required child view the same way generated view bindings do.
private fun <T : View> requireChild(view: View, id: Int): T =
    ViewBindings.findChildViewById<T>(view, id)
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
