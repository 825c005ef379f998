/*
 * Holds one insight content piece mapper as a single public property.
 */
package plant.mapping

class InsightContentPieceMapperHolder(
    val apiContentPieceToDomainMapper: ApiPlantInsightContentPieceToDomainMapper
)
