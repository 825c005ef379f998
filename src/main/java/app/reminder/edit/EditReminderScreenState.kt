/*
 * Immutable snapshot of the edit screen: the view model copies it on each change, and the state
 * handler renders every field.
 */
package app.reminder.edit

import com.melvario.cyvato.domain.model.quarozo.ReminderRepeatType
import com.melvario.cyvato.domain.model.quarozo.ReminderType
import org.joda.time.DateTime

data class EditReminderScreenState(
    val plantName: String,
    val reminderType: ReminderType,
    val date: DateTime,
    val repeatType: ReminderRepeatType,
    val repeatValue: Int,
    val isLoading: Boolean
)
