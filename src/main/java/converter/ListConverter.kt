/*
 * Turns a list column into JSON text with Gson and back again. The element type is picked once
 * from kind, when the converter is built. toJson and toList share that parameterized List type, so
 * one converter handles only one kind of list, in both directions.
 */
package converter

import app.plant.db.CyvaToGuideDbModel
import app.plant.db.PlantConditionRequirementDbModel
import app.plant.db.PlantExtraDetailDbModel
import app.plant.db.PlantInsightDbModel
import app.plant.db.PlantSuggestedReminderDbModel
import app.plant.db.QuaroZoPlantReminderDbModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list column as JSON. kind picks the element type: 0 image URLs, 1 care guides,
 * 2 condition requirements, 3 extra details, 4 insights, 5 suggested reminders, 6 reminders.
 */
class ListConverter(val kind: Int) {
    private val gson = Gson()
    /**
     * A kind outside 0 to 5 falls to the reminder element type, so 9 behaves like 6.
     */
    private val type = TypeToken.getParameterized(
        List::class.java,
        when (kind) {
            0 -> String::class.java
            1 -> CyvaToGuideDbModel::class.java
            2 -> PlantConditionRequirementDbModel::class.java
            3 -> PlantExtraDetailDbModel::class.java
            4 -> PlantInsightDbModel::class.java
            5 -> PlantSuggestedReminderDbModel::class.java
            else -> QuaroZoPlantReminderDbModel::class.java
        }
    ).type

    /**
     * A null list gives null. For kind 0, the list of "a" and "b" gives ["a","b"].
     */
    fun toJson(list: List<*>?): String? = list?.let { gson.toJson(it, type) }

    /**
     * Null JSON gives null. The elements are built as the kind's class, not as T, so T has to
     * match that kind.
     */
    fun <T> toList(json: String?): List<T>? = json?.let { gson.fromJson<List<T>>(it, type) }
}
