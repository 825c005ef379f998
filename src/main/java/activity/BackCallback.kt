package activity

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.reminder.edit.BackClicked
import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen

/** System back for a screen; [kind] 18 is the edit-reminder screen, any other pops the back stack. */
class BackCallback(private val kind: Int, private val fragment: Fragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            18 -> (fragment as EditReminderScreen).viewModel.handleIntent(BackClicked)
            else -> fragment.findNavController().popBackStack()
        }
    }
}
