/*
 * A reminder for a plant. Only type is required, and every other field has a default.
 */
package com.melvario.cyvato.domain.model.reminder

import com.melvario.cyvato.data.db.usergardenplant.models.ReminderRepeatType
import com.melvario.cyvato.data.db.usergardenplant.models.ReminderType

data class Reminder(
    val id: String? = null,
    val plantId: String? = null,
    val plantName: String? = null,
    val type: ReminderType,
    val dateTime: Long = System.currentTimeMillis(),
    val repeatType: ReminderRepeatType? = null,
    val repeatValue: Int?= null
)
