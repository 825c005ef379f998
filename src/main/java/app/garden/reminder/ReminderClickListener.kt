/*
 * Handles taps on a reminder row's more icon by sending a show-options action for that plant and
 * reminder, anchored to the icon, to the fragment's view model.
 */
package app.garden.reminder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.garden.nav.ShowReminderOptionsAction
import app.ui.binding.DidYouKnowBinding
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder

class ReminderClickListener(
    @JvmField val holder: ReminderViewHolder,
    @JvmField val plant: QuaroZoPlant,
    @JvmField val reminder: QuaroZoPlantReminder,
    @JvmField val binding: DidYouKnowBinding
) :
    View.OnClickListener {

    @JvmField
    var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        // Taps within 600 ms of the last handled one are dropped. The first tap always passes
        // because lastClickTime starts at 0, and the time is recorded only after the action is
        // sent.
        if (System.currentTimeMillis() - lastClickTime < 600L) {
            return
        }

        val reminderActions = holder.reminderActions
        val anchor = binding.icMore as AppCompatImageView
        reminderActions.fragment.viewModel.handleIntent(
            ShowReminderOptionsAction(this.plant, this.reminder, anchor)
        )

        lastClickTime = System.currentTimeMillis()
    }
}
