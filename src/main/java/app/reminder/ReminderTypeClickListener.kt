/*
 * Handles a click on one entry of a reminder-type popup. It sends an AddToGardenIntent with the
 * type picked by typeIndex to the screen's view model, then dismisses the popup. A click within
 * 600 ms of the last accepted one is ignored.
 */
package app.reminder

import android.view.View
import android.widget.PopupWindow
import com.melvario.cyvato.domain.model.quarozo.ReminderType
import com.melvario.cyvato.presentation.screens.reminder.createnew.NewReminderScreen

class ReminderTypeClickListener(screen: NewReminderScreen, popup: PopupWindow, typeIndex: Int) :
    View.OnClickListener {
    val screen: NewReminderScreen
    val popup: PopupWindow
    val typeIndex: Int
    /**
     * Time in ms of the last accepted click. Starting at 0 lets the first click pass, and each
     * listener instance keeps its own value.
     */
    var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // Index 0 maps to WATER and 1 to REPOT, and any other value, negative included, maps to
        // FERTILIZE.
        when (typeIndex) {
            0 -> {
                if (System.currentTimeMillis() - lastClickTime < 600) {
                    return  // too soon since last click
                }
                screen.viewModel.onEvent(AddToGardenIntent(ReminderType.WATER))
                popup.dismiss()
                lastClickTime = System.currentTimeMillis()
            }

            1 -> {
                if (System.currentTimeMillis() - lastClickTime < 600) {
                    return  // too soon since last click
                }
                screen.viewModel.onEvent(AddToGardenIntent(ReminderType.REPOT))
                popup.dismiss()
                lastClickTime = System.currentTimeMillis()
            }

            else -> {
                if (System.currentTimeMillis() - lastClickTime < 600) {
                    return  // too soon since last click
                }
                screen.viewModel.onEvent(AddToGardenIntent(ReminderType.FERTILIZE))
                popup.dismiss()
                lastClickTime = System.currentTimeMillis()
            }
        }
    }

    init {
        this.screen = screen
        this.popup = popup
        this.typeIndex = typeIndex
    }
}
