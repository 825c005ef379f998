/*
 * Keeps List<PlantConditionRequirementDbModel> at runtime so Gson can read the list.
 */
package app.tokens

import app.plant.db.PlantConditionRequirementDbModel
import com.google.gson.reflect.TypeToken

class BannerListToken : TypeToken<List<PlantConditionRequirementDbModel>>()
