/*
 * Copies a network extra detail's body and title, unchanged, into a domain PlantExtraDetail.
 */
package plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkPlantExtraDetail
import com.melvario.cyvato.domain.model.plant.PlantExtraDetail

class ApiPlantExtraDetailToDomainMapper {
    fun toDomain(value: NetworkPlantExtraDetail): PlantExtraDetail = PlantExtraDetail(value.body, value.title)
}
