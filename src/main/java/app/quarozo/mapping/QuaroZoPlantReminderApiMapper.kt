/*
 * Turns a domain reminder into the network model, field by field.
 */
package app.quarozo.mapping

import com.melvario.cyvato.data.db.usergardenplant.models.ReminderRepeatType
import com.melvario.cyvato.data.db.usergardenplant.models.ReminderType
import com.melvario.cyvato.data.network.garden.models.NetworkQuaroZoPlantReminder
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder

/** Domain reminder to the API model; dates go out as ISO-8601 strings. */
class QuaroZoPlantReminderApiMapper {
    /**
     * createdAt passes through unchanged, while both reminder times become their toString text.
     * Both enums are matched by constant name, so valueOf throws IllegalArgumentException when the
     * network-side enum lacks one.
     */
    fun toApi(value: QuaroZoPlantReminder): NetworkQuaroZoPlantReminder =
        NetworkQuaroZoPlantReminder(
            createdAt = value.createdAt,
            firstReminderAt = value.firstReminderAt.toString(),
            nextReminderAt = value.nextReminderAt.toString(),
            id = value.id,
            markedAsCompleted = value.markedAsCompleted,
            repeatChronoUnit = ReminderRepeatType.valueOf(value.repeatChronoUnit.name),
            repeatInterval = value.repeatInterval,
            type = ReminderType.valueOf(value.type.name),
        )
}
