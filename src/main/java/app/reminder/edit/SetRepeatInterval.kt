package app.reminder.edit

import com.melvario.cyvato.domain.model.quarozo.ReminderRepeatType

/**
 * Event triggered when the user sets the repeat interval for the reminder.
 *
 * @param period Length of the repeat interval, in units of [type].
 * @param type Unit of the repeat interval.
 * @param isRepeatEnabled Whether repeating is turned on.
 */
data class SetRepeatInterval(
    val period: Int,
    val type: ReminderRepeatType,
    val isRepeatEnabled: Boolean
) : EditReminderIntent
