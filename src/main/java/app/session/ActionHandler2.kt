/*
 * Routes each value a flow emits to one owner object, chosen by an integer code and cast from id.
 * Code 0 stores session data in a repository. Code 1 shows, updates or dismisses a tagged progress
 * dialog. Code 4 moves a toolbar by the top window inset. Codes 2, 3, 5 and 6 hand lists to
 * applyList, which updates view model state or starts a purchase check. Any other code reads the
 * value as a splash event and navigates or shows a blocking error dialog. The code and the owner
 * must match, or a cast throws ClassCastException.
 */
package app.session

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.callbacks.TaskLambda
import app.garden.nav.QuaroZoViewModel
import app.insets.WindowInsetsState
import app.navigation.NavAction
import app.navigation.ProgressUpdate
import app.paywall.PaywallViewModel
import app.paywall.PurchaseVerifier
import app.plantdetails.PlantDetailsFromResultsViewModel
import app.plantdetails2.PlantCardViewModel
import plantdetails.BasePlantDetailsFragment
import app.progress.ProgressDialogCreate
import progressdialog.ProgressBarDialogFragment
import progressdialog.ProgressBarDialogState
import app.splash.SplashActionLambda
import app.splash.SplashEvent
import app.splash.SplashRoute
import app.ui.binding.ErrorDialogBinding
import app.ui.dialog.TryAgainClickListener
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.crypto.tink.internal.u_2
import com.melvario.cyvato.presentation.MainActivity
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import com.melvario.cyvato.presentation.screens.splash.SplashFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * type and id are fixed at construction, so every value an instance receives takes the same branch
 * and targets the same owner.
 */
class ActionHandler2(
    val type: Int, val id: Any
): FlowCollector<Any?>{

    /**
     * Picks the owner by the same code as emit; codes 6 and above, and any code not listed, fall
     * to the PlantCardViewModel branch; the result is always Unit.
     */
    fun applyList(list: List<Any>): Any {
        when (type) {
            // Code 2 replaces the information cards and clears the loading flag in one state
            // update.
            2 -> (id as QuaroZoViewModel).state.update { it.copy(
                informationCards = list, isLoading = false
            )}

            3 -> {
                val paywallViewModel = id as PaywallViewModel
                // The view model goes to u_2.e, and a PurchaseVerifier built from the view model
                // and the list is launched on the result.
                u_2.e(paywallViewModel).launch(block = PurchaseVerifier(paywallViewModel, list))
            }
            5 -> {
                val viewModel = id as PlantDetailsFromResultsViewModel
                // userPlant?.copy keeps a null userPlant null, so the reminders are dropped when
                // no plant is set.
                viewModel.state.update { it.copy(
                    userPlant = it.userPlant?.copy(
                        reminders = list as List<com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder>
                    )
                )}
            }
            else -> (id as PlantCardViewModel).uiState.update { it.copy(
                quaroZoPlant = it.quaroZoPlant.copy(
                    reminders = list as List<com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder>
                )
            )}

        }
        return Unit
    }


    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (type) {
            // The cast to SessionData? lets a null emission clear the stored session.
            0 -> (id as SessionRepository).currentSessionData.set(value as SessionData?)
            1 -> {
                value as ProgressBarDialogState
                val renderer = (id as MainActivity).sessionTracker
                val dialogState = value.dialogState
                val fragmentManager = renderer.fragmentManager
                // A null state dismisses whatever dialog holds the tag; the dialog is shown with
                // showNow, so one shown just before is found.
                if (dialogState == null) {
                    val existing = fragmentManager.findFragmentByTag("ProgressBarDialogRenderer")
                    (existing as? DialogFragment)?.dismiss()
                } else {
                    // Both the create and update actions are built from the new state before the
                    // lookup, but only one of them runs.
                    val create = ProgressDialogCreate(1, renderer, dialogState)
                    val update = ProgressUpdate(7, renderer, dialogState)
                    val updateExisting = TaskLambda(0, update)
                    var dialog = fragmentManager.findFragmentByTag("ProgressBarDialogRenderer") as DialogFragment?
                    if (dialog != null) {
                        // A dialog already under the tag is updated in place, so a state change
                        // never stacks a second dialog.
                        updateExisting(dialog)
                    }
                    if (dialog == null) {
                        // showNow commits at once, so the next emission's lookup by tag finds this
                        // dialog.
                        dialog = create() as DialogFragment?
                        dialog?.showNow(fragmentManager, "ProgressBarDialogRenderer")
                    }
                    if (dialog != null) {
                        // the shown dialog has to be the progress bar dialog
                        dialog as ProgressBarDialogFragment
                    }
                }
            }
            // Codes 2, 3, 5 and 6 pass their code unchanged to applyList, which picks the target.
            2 -> applyList(value as List<Any>)
            3 -> applyList(value as List<Any>)
            4 -> {
                value as WindowInsetsState
                // binding must be non-null whenever an inset value arrives, or the !! throws.
                val root = (id as BasePlantDetailsFragment).binding!!.toolbar
                val lp = root.layoutParams as CollapsingToolbarLayout.LayoutParams
                // Only the top margin changes. For example, a top inset of 48 pushes the toolbar 48
                // px down and keeps the other margins.
                lp.setMargins(lp.leftMargin, value.top, lp.rightMargin, lp.bottomMargin)
                // Assigning layoutParams back makes the new margin take effect; editing lp alone
                // does not request a layout.
                root.layoutParams = lp
            }
            5 -> applyList(value as List<Any>)
            6 -> applyList(value as List<Any>)
            else -> {
                // Every code not handled above must carry a SplashEvent, or this cast throws.
                value as SplashEvent
                when (value) {
                    // Exit finishes the hosting activity and those below it in the same task.
                    SplashRoute.Exit -> ActivityCompat.finishAffinity((id as SplashFragment).requireActivity())
                    SplashRoute.Onboarding -> (id as SplashFragment).findNavController().navigate(
                        NavAction(2131361844)
                    )
                    SplashRoute.Paywall -> {
                        val fragment = id as SplashFragment
                        // The paywall is reached through directions built for the splash-screen
                        // entry point rather than a fixed action id.
                        val directions = app.paywall.nav.PaywallRouter.routeFor(PaywallEntryPoint.SPLASH_SCREEN)
                        fragment.findNavController().navigate(directions)
                    }
                    SplashRoute.Main -> (id as SplashFragment).findNavController().navigate(
                        NavAction(2131361851)
                    )
                    SplashRoute.ErrorDialog -> {
                        val fragment = id as SplashFragment
                        val context = fragment.requireContext()
                        val tryAgainClicked = SplashActionLambda(fragment, 0)
                        val view = LayoutInflater.from(context).inflate(2131558458, null, false)
                        // missingViewId always holds the id currently being looked up, so the
                        // exception names the first child not found.
                        var missingViewId = 2131361957
                        val btnTryAgain = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131361957)
                        if (btnTryAgain != null) {
                            missingViewId = 2131362161
                            val image = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362161)
                            if (image != null) {
                                missingViewId = 2131362633
                                val messageText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362633)
                                if (messageText != null) {
                                    missingViewId = 2131362683
                                    val titleText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362683)
                                    if (titleText != null) {
                                        // Reached only when all four children exist.
                                        val binding = ErrorDialogBinding(view as ConstraintLayout, btnTryAgain, image, messageText, titleText)
                                        val builder = AlertDialog.Builder(context)
                                        builder.setView(binding.root)
                                        val dialog = builder.create()
                                        // A colour of 0 is fully transparent, so only the inflated
                                        // layout's own background shows.
                                        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                                        dialog.setCanceledOnTouchOutside(false)
                                        // Back presses and outside touches are both blocked, so
                                        // the try-again button is the only action left.
                                        dialog.setCancelable(false)
                                        // The listener gets the retry lambda and the dialog.
                                        btnTryAgain.setOnClickListener(TryAgainClickListener({ tryAgainClicked() }, dialog, 0))
                                        dialog.show()
                                        // Returning here skips the throw below.
                                        return
                                    }
                                }
                            }
                        }
                        // Reached only when a required child view is missing.
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
                    }
                }
            }

        }
    }

}
