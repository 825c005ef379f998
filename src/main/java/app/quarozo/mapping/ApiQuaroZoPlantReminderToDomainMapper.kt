/*
 * Converts a network plant reminder into the domain reminder. Enum fields are matched by constant
 * name, and both reminder timestamps are parsed from strings and moved into the device's default
 * time zone, keeping the same instant. All other fields are copied unchanged.
 */
package app.quarozo.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkQuaroZoPlantReminder
import com.melvario.cyvato.domain.model.quarozo.ReminderRepeatType
import com.melvario.cyvato.domain.model.quarozo.ReminderType
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object ApiQuaroZoPlantReminderToDomainMapper {
    fun toDomain(value: NetworkQuaroZoPlantReminder): QuaroZoPlantReminder {
        // valueOf throws IllegalArgumentException when a network enum name has no domain
        // counterpart, and DateTime.parse throws on a malformed string, so one bad field makes the
        // whole conversion fail.
        return QuaroZoPlantReminder(
            id = value.id,
            type = ReminderType.valueOf(value.type.name),
            firstReminderAt = DateTime.parse(value.firstReminderAt).withZone(DateTimeZone.getDefault()),
            nextReminderAt = DateTime.parse(value.nextReminderAt).withZone(DateTimeZone.getDefault()),
            createdAt = value.createdAt,
            markedAsCompleted = value.markedAsCompleted,
            repeatChronoUnit = ReminderRepeatType.valueOf(value.repeatChronoUnit.name),
            repeatInterval = value.repeatInterval,
        )
    }
}
