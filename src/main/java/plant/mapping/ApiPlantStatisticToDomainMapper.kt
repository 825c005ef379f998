/*
 * Copies popularity and the custom ML classification count, unchanged, into a domain
 * PlantStatistic.
 */
package plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkPlantStatistic
import com.melvario.cyvato.domain.model.plant.PlantStatistic

class ApiPlantStatisticToDomainMapper {
    fun toDomain(value: NetworkPlantStatistic): PlantStatistic = PlantStatistic(value.popularity, value.classifiedByCustomMlTimes)
}
