package app.plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkPlantBanner
import com.melvario.cyvato.domain.model.plant.PlantPoisonous

/** Domain poisonous warning to the API banner. */
class PlantBannerToApiMapper {
    fun toApi(value: PlantPoisonous): NetworkPlantBanner = NetworkPlantBanner(value.body, value.title, value.type)
}
