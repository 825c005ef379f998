/*
 * Keeps List<PlantInsightDbModel> at runtime so Gson can read the list.
 */
package app.tokens

import app.plant.db.PlantInsightDbModel
import com.google.gson.reflect.TypeToken

class DeviceListToken : TypeToken<List<PlantInsightDbModel>>()
