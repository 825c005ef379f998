package databinding

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvario.cyvato.presentation.screens.reminder.views.ReminderRowView
import com.melvario.cyvato.presentation.views.ButtonWithProgressBar
import viewbinding.RootViewProvider

/**
 * Views of the edit-reminder layout, which shares its ids with the new-reminder one: the plant
 * row shows the plant name, the reminder row the type, and the save button its own progress.
 */
class EditReminderBinding(
    private val rootView: ConstraintLayout,
    val btnSetReminder: ButtonWithProgressBar,
    val clRoot: ConstraintLayout,
    val date: ReminderRowView,
    val ivBack: AppCompatImageView,
    val descriptionPlant: ReminderRowView,
    val type: ReminderRowView,
    val repeat: ReminderRowView,
    val time: ReminderRowView,
) : RootViewProvider {
    val progress: ButtonWithProgressBar get() = btnSetReminder

    override fun getRoot(): ConstraintLayout = rootView
}
