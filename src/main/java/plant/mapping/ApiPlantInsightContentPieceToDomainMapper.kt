/*
 * Copies a network insight content piece's content and image, by position and unchanged, into a
 * domain PlantInsightContentPiece.
 */
package plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkPlantInsightContentPiece
import com.melvario.cyvato.domain.model.plant.insights.PlantInsightContentPiece

class ApiPlantInsightContentPieceToDomainMapper {
    fun toDomain(value: NetworkPlantInsightContentPiece): PlantInsightContentPiece = PlantInsightContentPiece(value.content, value.image)
}
