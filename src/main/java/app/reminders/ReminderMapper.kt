/*
 * Turns a stored reminder back into the domain reminder, undoing the database mapping.
 */
package app.reminders

import app.plant.db.QuaroZoPlantReminderDbModel
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder
import com.melvario.cyvato.domain.model.quarozo.ReminderRepeatType
import com.melvario.cyvato.domain.model.quarozo.ReminderType
import org.joda.time.DateTime

/** Stored reminder to domain reminder; the stored times are ISO-8601 strings. */
object ReminderMapper {
    /**
     * DateTime.parse throws IllegalArgumentException on text it cannot read, and valueOf throws on
     * an unknown constant name. So one bad stored row makes the whole call fail.
     */
    fun map(reminder: QuaroZoPlantReminderDbModel): QuaroZoPlantReminder = QuaroZoPlantReminder(
        reminder.createdAt,
        DateTime.parse(reminder.firstReminderAt),
        DateTime.parse(reminder.nextReminderAt),
        reminder.id,
        reminder.markedAsCompleted,
        ReminderRepeatType.valueOf(reminder.repeatChronoUnit.name),
        reminder.repeatInterval,
        ReminderType.valueOf(reminder.type.name),
    )
}
