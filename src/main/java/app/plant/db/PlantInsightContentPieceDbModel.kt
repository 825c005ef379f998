/*
 * One piece of an insight's content, where the text, the image or both may be null.
 */
package app.plant.db

data class PlantInsightContentPieceDbModel(
    val content: String?,
    val image: String?
)
