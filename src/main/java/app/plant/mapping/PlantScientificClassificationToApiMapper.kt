/*
 * Copies the six taxonomy fields of a domain classification into its network model.
 */
package app.plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkPlantScientificClassification
import com.melvario.cyvato.domain.model.plant.PlantScientificClassification

/** Domain scientific classification to its API model. */
class PlantScientificClassificationToApiMapper {
    /**
     * The arguments are passed by position as plantClass, family, genus, kingdom, order, phylum,
     * so this order must match the network constructor's.
     */
    fun toApi(value: PlantScientificClassification): NetworkPlantScientificClassification = NetworkPlantScientificClassification(value.plantClass, value.family, value.genus, value.kingdom, value.order, value.phylum)
}
