/*
 * Copies a network banner's body, title and type into a PlantPoisonous, passed by position in that
 * order.
 */
package plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkPlantBanner
import com.melvario.cyvato.domain.model.plant.PlantPoisonous

class ApiPlantBannerToDomainMapper {
    fun toDomain(value: NetworkPlantBanner): PlantPoisonous = PlantPoisonous(value.body, value.title, value.type)
}
