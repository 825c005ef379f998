package app.plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkCyvaToGuide
import com.melvario.cyvato.domain.model.plant.CyvaToGuide

/** Domain care guide to the API care guide (the cyvaToGuideToApiMapper of PlantApiMappers). */
class HttpClient {
    fun toApi(value: CyvaToGuide): NetworkCyvaToGuide = NetworkCyvaToGuide(value.body, value.title, value.type)
}
