/*
 * Copies a network condition requirement's body, title and type, by position and unchanged, into a
 * domain PlantConditionRequirement.
 */
package plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkPlantConditionRequirement
import com.melvario.cyvato.domain.model.plant.PlantConditionRequirement

class ApiPlantConditionRequirementToDomainMapper {
    fun toDomain(value: NetworkPlantConditionRequirement): PlantConditionRequirement = PlantConditionRequirement(value.body, value.title, value.type)
}
