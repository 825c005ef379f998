/*
 * A stored insight with preview text and image; its contentPieces are held as one string.
 */
package app.plant.db

data class PlantInsightDbModel(
    val title: String,
    val previewText: String,
    val previewImage: String,
    val contentPieces: String,
)
