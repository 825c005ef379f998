package app.reminder.edit

import android.view.View
import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen

/**
 * Sends an [EditReminderIntent] chosen by [kind] to the view model, ignoring clicks
 * that come within 600 ms of the last handled one.
 */
class ClickDebounceListener(
    val screen: EditReminderScreen,
    val kind: Int,
) : View.OnClickListener {

    var lastClickTime = 0L

    /**
     * One timestamp per listener instance, so two buttons with separate listeners never debounce
     * each other.
     */
    override fun onClick(v: View) {
        // Kinds 0 to 3 send back, date, time and save, as EditReminderScreen numbers its views;
        // every other value, negative included, sends repeat.
        when (kind) {
            // The time is stored after onEvent returns, so a click handled at 1000 ms blocks
            // further clicks until 1600 ms or later.
            0 -> if (System.currentTimeMillis() - lastClickTime >= 600L) {
                screen.viewModel.handleIntent(BackClicked)
                lastClickTime = System.currentTimeMillis()
            }

            1 -> if (System.currentTimeMillis() - lastClickTime >= 600L) {
                screen.viewModel.handleIntent(DateClicked)
                lastClickTime = System.currentTimeMillis()
            }

            2 -> if (System.currentTimeMillis() - lastClickTime >= 600L) {
                screen.viewModel.handleIntent(TimeClicked)
                lastClickTime = System.currentTimeMillis()
            }

            3 -> if (System.currentTimeMillis() - lastClickTime >= 600L) {
                screen.viewModel.handleIntent(SaveClicked)
                lastClickTime = System.currentTimeMillis()
            }

            else -> if (System.currentTimeMillis() - lastClickTime >= 600L) {
                screen.viewModel.handleIntent(RepeatClicked)
                lastClickTime = System.currentTimeMillis()
            }
        }
    }
}
