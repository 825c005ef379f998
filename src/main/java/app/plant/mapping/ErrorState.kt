package app.plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkPlantStatistic
import com.melvario.cyvato.domain.model.plant.PlantStatistic

/** Domain statistic to its API model (the plantStatisticToApiMapper of PlantApiMappers). */
class ErrorState {
    fun toApi(value: PlantStatistic): NetworkPlantStatistic = NetworkPlantStatistic(value.classifiedByCustomMlTimes, value.popularity)
}
