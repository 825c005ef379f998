/*
 * Copies the common, display and scientific names, in that order, into a domain PlantNames.
 */
package plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkPlantNames
import com.melvario.cyvato.domain.model.plant.PlantNames

class ApiPlantNamesToDomainMapper {
    fun toDomain(value: NetworkPlantNames): PlantNames = PlantNames(value.commonName, value.displayName, value.scientificName)
}
