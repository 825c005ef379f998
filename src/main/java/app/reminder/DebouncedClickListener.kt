package app.reminder

import android.view.View
import com.melvario.cyvato.presentation.screens.reminder.createnew.NewReminderScreen

/**
 * Sends the intent selected by [action] to the view model, ignoring clicks that follow the
 * last handled one within 600 ms.
 */
class DebouncedClickListener(
    private val screen: NewReminderScreen,
    private val action: Int,
) : View.OnClickListener {

    /**
     * Starting at 0 lets the first click always pass.
     */
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        // Example: after a click handled at 10,000 ms, one at 10,599 is dropped and one at 10,600
        // passes.
        if (System.currentTimeMillis() - lastClickTime >= 600L) {
            screen.viewModel.emit(
                when (action) {
                    0 -> ShowSelectReminderTypeIntent
                    1 -> ShowDatePickerIntent
                    2 -> ShowTimePickerIntent
                    3 -> ShowRepeatIntervalIntent
                    4 -> BackPressedIntent
                    else -> SetReminderIntent
                }
            )
            // The window counts from after the emit call.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
