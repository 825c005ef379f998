/*
 * One stored extra detail, pairing a required title with its required body text.
 */
package app.plant.db

data class PlantExtraDetailDbModel(
    val body: String,
    val title: String
)
