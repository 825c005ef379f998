/*
 * A UI event with a repeat period and type; its toString reports ShowSetRepeatIntervalDialog.
 */
package app.reminder

import com.melvario.cyvato.domain.model.quarozo.ReminderRepeatType

data class SetRepeatIntervalAction(val period: Int, val type: ReminderRepeatType) : UiEvent {
    override fun toString(): String {
        return "ShowSetRepeatIntervalDialog(period=$period, type=$type)"
    }
}
