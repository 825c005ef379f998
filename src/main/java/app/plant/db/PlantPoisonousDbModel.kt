/*
 * A stored poisoning note, with its body text, title and type label all required.
 */
package app.plant.db

data class PlantPoisonousDbModel(
    val body: String,
    val title: String,
    val type: String
)
