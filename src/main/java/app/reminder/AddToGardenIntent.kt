/*
 * A view event carrying a chosen ReminderType; its toString labels it SetReminderType.
 */
package app.reminder

import com.melvario.cyvato.domain.model.quarozo.ReminderType

data class AddToGardenIntent(val type: ReminderType) : ViewEvent {

    override fun toString(): String {
        return "SetReminderType(type=$type)"
    }
}
