/*
 * Holds the new-reminder layout's views, each found elsewhere and passed in. getRoot returns the
 * constraint layout given as rootView, and the plant, reminder, date, time and repeat rows are all
 * ReminderRowView instances.
 */
package databinding

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvario.cyvato.presentation.screens.reminder.views.ReminderRowView
import com.melvario.cyvato.presentation.views.ButtonWithProgressBar
import viewbinding.RootViewProvider

/** Views of the new-reminder layout. */
class FragmentNewReminderBinding(
    private val rootView: ConstraintLayout,
    val btnSetReminder: ButtonWithProgressBar,
    val clRoot: ConstraintLayout,
    val date: ReminderRowView,
    val ivBack: AppCompatImageView,
    val plant: ReminderRowView,
    val reminder: ReminderRowView,
    val repeat: ReminderRowView,
    val time: ReminderRowView,
) : RootViewProvider {
    override fun getRoot(): ConstraintLayout = rootView
}
