/*
 * Stored taxonomy ranks from kingdom down to genus, where any single rank may be null.
 */
package app.plant.db

data class PlantScientificClassificationDbModel(
    val plantClass: String?,
    val family: String?,
    val genus: String?,
    val kingdom: String?,
    val order: String?,
    val phylum: String?,
)
