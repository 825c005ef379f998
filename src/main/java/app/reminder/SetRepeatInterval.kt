/*
 * A view event carrying a repeat period, unit and enabled flag.
 */
package app.reminder

import com.melvario.cyvato.domain.model.quarozo.ReminderRepeatType

data class SetRepeatInterval(
    val period: Int,
    val type: ReminderRepeatType,
    val isRepeatEnabled: Boolean
) : ViewEvent
