/*
 * Links the plant card screen to its PlantCardViewModel through two suspending collectors. One
 * draws each uiState, and the other acts on one-off events: navigation, sharing, the pop-up menu
 * and dialogs. Both run until their coroutine is cancelled, and the state collector goes through
 * the nullable binding, so a missing view skips its updates. The menu and the rename and delete
 * dialogs are built here, and their clicks are handed to listener classes.
 */
package detailsscreen

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.di2.ThrottledClickListener
import app.plantdetails2.ActionNavigateToNewReminderFragment
import app.plantdetails2.CloseScreenEvent as CloseAction
import app.plantdetails2.DeleteUserPlant
import app.plantdetails2.OpenNewReminderScreen
import app.plantdetails2.PlantCardViewModel
import app.plantdetails2.PlantDeletedEvent
import app.plantdetails2.PlantDetailsPopupClickListener
import app.plantdetails2.ShowPlantMenuEvent
import app.plantdetails2.ShowSnackBarEvent
import app.plantdetails2.UpdateUserPlantName
import app.ui.binding.PlantNameDialogBinding
import app.ui.dialog.DiseaseDialogClickListener
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.plantdetails.main.PlantDetailsScreen
import progressdialog.ProgressBarDialogViewModel
import util.CoroutineLauncher

/**
 * Shows the plant card's state: the garden plant's current name, the add-reminder button below
 * three reminders and the all-set mark from three on, and the progress of a rename or delete.
 */
suspend fun PlantDetailsScreen.lifecycleStateCollector(navigator: PlantCardViewModel) {
    // Comes from the activity's view model store, so the progress dialog state is shared with the
    // activity rather than owned by this screen.
    val progressDialog = activityViewModels<ProgressBarDialogViewModel>().value
    navigator.uiState.collect { state ->
        binding?.tvPlantName?.text = state.quaroZoPlant.name
        // The add button shows only below three reminders and the all-set mark only from three up,
        // so exactly one of them is visible. With 2 reminders the add button shows; with 3 the
        // mark shows.
        val reminders = state.quaroZoPlant.reminders.size
        binding?.btnAddReminder?.visibility = if (reminders < 3) View.VISIBLE else View.GONE
        binding?.btnAllRemindersSet?.visibility = if (reminders > 2) View.VISIBLE else View.GONE
        progressDialog.setState(state.progressBarDialogState)
    }
}

/** Acts on the plant card's events: closing, sharing, the new reminder screen, the menu and its dialogs. */
suspend fun PlantDetailsScreen.eventLifecycleCollector(navigator: PlantCardViewModel) {
    // Closing the card and a finished delete both pop this screen off the back stack.
    navigator.events.collect { event ->
        when (event) {
            is CloseAction, PlantDeletedEvent -> findNavController().popBackStack()
            is OpenNewReminderScreen -> findNavController().navigate(ActionNavigateToNewReminderFragment(event.plant))
            ShareClickEvent -> {
                // Shares the plant's current name from uiState as plain text, through a chooser
                // with no title.
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, navigator.uiState.value.quaroZoPlant.name)
                startActivity(Intent.createChooser(send, null))
            }
            ShowPlantMenuEvent -> showPlantMenu()
            is UpdateUserPlantName -> showRenameDialog(event.userPlantName)
            is DeleteUserPlant -> showDeleteDialog()
            is ShowSnackBarEvent -> CoroutineLauncher.showMessage(event.message, requireActivity(), event.isError)
        }
    }
}

/** The menu icon's pop-up: rename (mode 0) and delete (mode 1). */
private fun PlantDetailsScreen.showPlantMenu() {
    val view = LayoutInflater.from(requireContext()).inflate(R.layout.popup_plant_menu, null, false)
    // The menu is inflated without a parent, so WRAP_CONTENT here sets its size. Focusable true
    // lets the pop-up take focus while it is shown.
    val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    view.findViewById<View>(R.id.tvRename)!!.setOnClickListener(PlantDetailsPopupClickListener(this, popup, 0))
    view.findViewById<View>(R.id.tvDelete)!!.setOnClickListener(PlantDetailsPopupClickListener(this, popup, 1))
    // binding!! throws if the screen's view is gone when the menu is asked for.
    popup.showAsDropDown(binding!!.ivMenu)
}

private fun PlantDetailsScreen.showRenameDialog(name: String) {
    val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_plant_name, null, false)
    val nameBinding = PlantNameDialogBinding(view as ConstraintLayout, view.findViewById<AppCompatEditText>(R.id.etPlantName)!!)
    nameBinding.editText.setText(name)
    // The positive listener is null here and set on the button later, so AlertDialog does not
    // close the dialog by itself when save is tapped.
    val dialog = AlertDialog.Builder(requireContext()).setTitle(R.string.rename_plant).setView(nameBinding.root)
        .setPositiveButton(R.string.save, null).setNegativeButton(R.string.cancel, null).show()
    // The save button sends the new name and closes the dialog; the listener is set after show.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(DiseaseDialogClickListener(this, nameBinding, dialog, 3))
}

private fun PlantDetailsScreen.showDeleteDialog() {
    val dialog = AlertDialog.Builder(requireContext()).setMessage(R.string.delete_plant_question)
        .setPositiveButton(R.string.delete_plant, null).setNegativeButton(R.string.cancel, null).show()
    // getButton returns the button only after show(), so the delete listener is attached here and
    // replaces the default dismissal.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(ThrottledClickListener(3, this, dialog))
}
