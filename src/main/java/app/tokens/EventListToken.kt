/*
 * Keeps List<PlantSuggestedReminderDbModel> at runtime so Gson can read the list.
 */
package app.tokens

import app.plant.db.PlantSuggestedReminderDbModel
import com.google.gson.reflect.TypeToken

class EventListToken : TypeToken<List<PlantSuggestedReminderDbModel>>()
