package app.tokens

import app.plant.db.QuaroZoPlantReminderDbModel
import com.google.gson.reflect.TypeToken

/**
 * This subclass keeps the List<QuaroZoPlantReminderDbModel> type argument at runtime for Gson
 * deserialisation.
 */
class FeatureListToken : TypeToken<List<QuaroZoPlantReminderDbModel>>()
