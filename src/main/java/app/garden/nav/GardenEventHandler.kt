/*
 * Turns garden screen events into actions on the fragment and renders garden screen state into its
 * views. As a FlowCollector, emit receives each GardenEvent and does one of four things: requests
 * the camera permission, navigates with a NavDirections object through the fragment's
 * NavController, shows a message, or opens a reminder popup. Unmatched events fall through to an
 * empty branch. handleState is called separately with each QuaroZoScreenState. Calls such as
 * requireContext need the fragment to be attached.
 */
package app.garden.nav

import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.coroutines.CoroutineLauncher
import app.ui.binding.GardenReminderItemMenuPopupBindingAdapter
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.garden.QuaroZoFragment
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import com.melvario.cyvato.presentation.screens.talrerix.navigation.IdentificationEntryPoint
import kotlinx.coroutines.flow.FlowCollector

class GardenEventHandler(private val gardenFragment: QuaroZoFragment) :
    FlowCollector<GardenEvent> {

    override suspend fun emit(event: GardenEvent) {
        when (event) {
            RequestCameraPermission -> {
                gardenFragment.cameraPermissionManager.requestCameraPermission(
                    gardenFragment.requireContext(),
                    QuaroZoCallbacks(gardenFragment, 1)
                )
            }

            StartIdentification -> {
                gardenFragment.openIdentification()
            }

            is OpenPlantCardFragment -> {
                // topInset is taken from the current value of windowInsets at the moment of
                // navigation, so later inset changes are not passed to the details screen.
                gardenFragment.findNavController().navigate(
                    PlantDetailsAction(
                        solroLio = event.solroLio,
                        quaroZoPlant = event.quaroZoPlant,
                        userImageUrl = event.userImageUrl,
                        topInset = gardenFragment.paywallViewModel.windowInsets.value.top
                    )
                )
            }

            is OpenReminderScreen -> {
                gardenFragment.findNavController()
                    .navigate(NavigateToNewReminderAction(event.quaroZoPlant))
            }

            is OpenEditReminderScreen -> gardenFragment.findNavController()
                .navigate(
                    NavigateToEditReminderAction(
                        event.quaroZoPlant,
                        event.quaroZoPlantReminder
                    )
                )

            OpenPaywall -> {
                // Navigates with IdentificationCameraAction, carrying the user-garden paywall
                // entry point, the garden identification entry point and the "Garden" string.
                gardenFragment.findNavController()
                    .navigate(
                        IdentificationCameraAction(
                            PaywallEntryPoint.USER_GARDEN_SCREEN,
                            IdentificationEntryPoint.GARDEN,
                            "Garden",
                        )
                    )
            }

            is ShowReminderOptionsMenu -> showReminderOptionsMenu(event)
            is ShowMessage -> {
                // activity is null once the fragment is detached; the message is then skipped
                // instead of throwing from requireActivity.
                val activity = gardenFragment.activity ?: return

                CoroutineLauncher.showMessage(
                    event.messageId,
                    activity,
                    event.isConnectionMissing,
                )
            }
            else -> {}
        }
    }

    /**
     * The list is submitted even while loading, and the progress bar follows isLoading. During
     * loading, both the empty view and the list are hidden. Otherwise exactly one of them shows:
     * for example, isLoading false with zero cards shows emptyContent and hides recyclerMyGarden.
     */
    suspend fun handleState(state: QuaroZoScreenState) {
        val items = state.informationCards
        gardenFragment.gardenAdapter.submitList(items)
        gardenFragment.binding.progressBar.isVisible = state.isLoading
        if (state.isLoading) {
            gardenFragment.binding.emptyContent.root.isGone = true
            gardenFragment.binding.recyclerMyGarden.isGone = true
        } else {
            gardenFragment.binding.emptyContent.root.isVisible =
                items.isEmpty()
            gardenFragment.binding.recyclerMyGarden.isVisible =
                items.isNotEmpty()
        }
        // The dialog state is forwarded on every call, loading or not.
        gardenFragment.plantsViewModel.setState(state.progressBarDialogState)
    }

    /**
     * Builds a fresh PopupWindow for each event. Both menu items get a ReminderMenuClickListener
     * holding the same plant, reminder and popup, differing only in the last argument.
     */
    private fun showReminderOptionsMenu(event: ShowReminderOptionsMenu) {
        val popupWindow = PopupWindow(gardenFragment.requireContext())

        // Inflate the popup layout
        val popupView = GardenReminderItemMenuPopupBindingAdapter.inflate(
            LayoutInflater.from(event.anchor.context),
            null,
            false
        )

        // Get references to popup menu items
        val menuEdit = popupView.menuEdit
        val menuDelete = popupView.menuDelete.apply {
            setOnClickListener(ReminderMenuClickListener(gardenFragment, event.plant, event.reminder, popupWindow, 1))
        }

        menuEdit.setOnClickListener(ReminderMenuClickListener(gardenFragment, event.plant, event.reminder, popupWindow, 0))

        // Set the popup view and properties
        popupWindow.contentView = popupView.root

        // Being focusable lets the popup take input focus while shown, so key events such as Back
        // reach it rather than the fragment.
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                event.anchor.context,
                R.drawable.shape_bg_rounded_8
            )
        )

        // Show the popup window below the anchor view
        popupWindow.showAsDropDown(event.anchor)

        // Apply dim effect to the background
        val container = popupWindow.contentView.rootView
        // This must run after showAsDropDown. Only once the popup is shown is its content attached
        // to its own window, whose root view carries WindowManager.LayoutParams; before that, the
        // safe cast below would give null.
        if (container != null) {
            val context = event.anchor.context
            val windowManager =
                androidx.core.content.ContextCompat.getSystemService(
                    context,
                    android.view.WindowManager::class.java
                )
            val layoutParams = container.layoutParams as? android.view.WindowManager.LayoutParams

            // FLAG_DIM_BEHIND is OR-ed in so the popup's existing flags are kept. A dimAmount of
            // 0.3, on the 0 (none) to 1 (black) scale, darkens the content behind by about 30%.
            layoutParams?.let { it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND }
            layoutParams?.dimAmount = 0.3f

            // The changed params take effect only once they are passed back to the window manager
            // for this window.
            windowManager?.updateViewLayout(container, layoutParams)
        }
    }
}
