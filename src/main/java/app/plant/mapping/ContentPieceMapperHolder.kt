/*
 * Holds one mapper reference, supplied at construction and exposed read-only.
 */
package app.plant.mapping

class ContentPieceMapperHolder(
    val contentPieceToApiMapper: ServiceModule,
)
