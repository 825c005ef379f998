package app.reminder

import com.melvario.cyvato.domain.model.quarozo.ReminderType

data class SetReminderTypeAction(val type: ReminderType) : ViewEvent
