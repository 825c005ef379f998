/*
 * Screen event carrying the repeat period and unit for the repeat-interval dialog.
 */
package app.reminder.edit

import com.melvario.cyvato.domain.model.quarozo.ReminderRepeatType

data class ShowSetRepeatIntervalDialog(
    val period: Int,
    val type: ReminderRepeatType,
) : CloseScreenEvent
