package app.garden.mapping

import app.quarozo.mapping.QuaroZoPlantReminderApiMapper

/** Maps a garden plant's parts to the server's form; so far its reminders. */
class QuaroZoPlantApiMapper(val reminderMapper: QuaroZoPlantReminderApiMapper)
