/*
 * Copies a network guide's body, title and type into a CyvaToGuide, unchanged and in that order.
 */
package plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkCyvaToGuide
import com.melvario.cyvato.domain.model.plant.CyvaToGuide

class ApiCyvaToGuideToDomainMapper {
    fun toDomain(value: NetworkCyvaToGuide): CyvaToGuide = CyvaToGuide(value.body, value.title, value.type)
}
