/*
 * Copies six taxonomy ranks into a PlantScientificClassification by position: class, family,
 * genus, kingdom, order, phylum. The constructor's parameter order must match this order.
 */
package plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkPlantScientificClassification
import com.melvario.cyvato.domain.model.plant.PlantScientificClassification

class ApiPlantScientificClassificationToDomainMapper {
    fun toDomain(value: NetworkPlantScientificClassification): PlantScientificClassification = PlantScientificClassification(value.plantClass, value.family, value.genus, value.kingdom, value.order, value.phylum)
}
