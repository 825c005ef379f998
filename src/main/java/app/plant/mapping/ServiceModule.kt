package app.plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkPlantInsightContentPiece
import com.melvario.cyvato.domain.model.plant.insights.PlantInsightContentPiece

/** Domain insight content piece to its API model (the contentPieceToApiMapper of ContentPieceMapperHolder). */
class ServiceModule {
    fun toApi(value: PlantInsightContentPiece): NetworkPlantInsightContentPiece = NetworkPlantInsightContentPiece(value.content, value.image)
}
