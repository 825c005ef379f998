/*
 * Keeps List<PlantExtraDetailDbModel> at runtime so Gson can read the list.
 */
package app.tokens

import app.plant.db.PlantExtraDetailDbModel
import com.google.gson.reflect.TypeToken

class CardListToken : TypeToken<List<PlantExtraDetailDbModel>>()
