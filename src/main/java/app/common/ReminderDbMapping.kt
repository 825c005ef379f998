package app.common

import app.plant.db.QuaroZoPlantReminderDbModel
import com.melvario.cyvato.data.network.garden.models.NetworkQuaroZoPlantReminder

/** The server's reminder as the database stores it. */
fun NetworkQuaroZoPlantReminder.toDbReminder(): QuaroZoPlantReminderDbModel = QuaroZoPlantReminderDbModel(
    id, createdAt, firstReminderAt, nextReminderAt, markedAsCompleted, repeatChronoUnit, repeatInterval, type,
)
