/*
 * Holds the new-reminder form's values. The view model replaces this state with copies, and
 * isLoading decides the save button's state.
 */
package app.reminder

import com.melvario.cyvato.domain.model.quarozo.ReminderRepeatType
import com.melvario.cyvato.domain.model.quarozo.ReminderType
import org.joda.time.DateTime

data class NewReminderScreenState(
    val plantName: String,
    val reminderType: ReminderType?,
    val date: DateTime,
    val repeatType: ReminderRepeatType,
    val repeatValue: Int,
    val isLoading: Boolean
)
