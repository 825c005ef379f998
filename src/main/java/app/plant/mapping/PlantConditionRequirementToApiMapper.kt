/*
 * Copies a condition requirement's body, title and type into its network model.
 */
package app.plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkPlantConditionRequirement
import com.melvario.cyvato.domain.model.plant.PlantConditionRequirement

/** Domain condition requirement to its API model. */
class PlantConditionRequirementToApiMapper {
    /**
     * The arguments are positional, so their order must match NetworkPlantConditionRequirement's
     * constructor.
     */
    fun toApi(value: PlantConditionRequirement): NetworkPlantConditionRequirement = NetworkPlantConditionRequirement(value.body, value.title, value.type)
}
