/*
 * Handles a reminder popup click by sending an edit or delete intent for the bound plant and
 * reminder, then closing the popup. Mode 0 edits the reminder, and every other mode deletes it.
 */
package app.garden.nav

import android.view.View
import android.widget.PopupWindow
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder
import com.melvario.cyvato.presentation.screens.garden.QuaroZoFragment

class ReminderMenuClickListener(
    val fragment: QuaroZoFragment,
    val quaroZoPlant: QuaroZoPlant,
    val reminder: QuaroZoPlantReminder,
    val popupWindow: PopupWindow,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val defaultIndex = QuaroZoFragment.DEFAULT_INDEX
                fragment.viewModel.handleIntent(
                    EditReminderAction(
                        plant = quaroZoPlant,
                        reminder = reminder
                    )
                )
                // The intent is dispatched before dismiss, so the popup closes only after the edit
                // request has been sent.
                popupWindow.dismiss()
            }

            else -> {
                val defaultIndex = QuaroZoFragment.DEFAULT_INDEX
                // Any mode other than 0 deletes the reminder, so an unexpected mode value still
                // removes it.
                fragment.viewModel.handleIntent(DeleteReminder(quaroZoPlant, reminder))
                popupWindow.dismiss()
            }
        }
    }
}
