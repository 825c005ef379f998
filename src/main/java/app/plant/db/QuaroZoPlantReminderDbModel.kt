/*
 * Holds one stored plant reminder: string timestamps, a completion flag, the reminder type, and a
 * repeat rule made of a unit and an interval count.
 */
package app.plant.db

import com.melvario.cyvato.data.db.usergardenplant.models.ReminderRepeatType
import com.melvario.cyvato.data.db.usergardenplant.models.ReminderType

data class QuaroZoPlantReminderDbModel(
    val id: String,
    val createdAt: String?,
    val firstReminderAt: String,
    val nextReminderAt: String,
    val markedAsCompleted: Boolean,
    val repeatChronoUnit: ReminderRepeatType,
    val repeatInterval: Long,
    val type: ReminderType,
)
