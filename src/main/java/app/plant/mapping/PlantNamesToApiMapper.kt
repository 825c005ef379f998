package app.plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkPlantNames
import com.melvario.cyvato.domain.model.plant.PlantNames

/** Domain plant names to their API model. */
class PlantNamesToApiMapper {
    fun toApi(value: PlantNames): NetworkPlantNames = NetworkPlantNames(value.commonName, value.displayName, value.scientificName)
}
