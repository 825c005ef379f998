package app.plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkPlantExtraDetail
import com.melvario.cyvato.domain.model.plant.PlantExtraDetail

/** Domain extra detail to its API model. */
class PlantExtraDetailToApiMapper {
    fun toApi(value: PlantExtraDetail): NetworkPlantExtraDetail = NetworkPlantExtraDetail(value.body, value.title)
}
