/*
 * One stored condition requirement, with its body text, title and type label all required.
 */
package app.plant.db

data class PlantConditionRequirementDbModel(
    val body: String,
    val title: String,
    val type: String
)
