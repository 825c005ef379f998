package app.garden.nav

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each plant list upstream. Only a lone plant seen before the hint was shown gets
 * selected.
 */
class PlantFilterCollector(
    private val upstream: FlowCollector<List<QuaroZoPlant>>,
    private val owner: QuaroZoViewModel
) : FlowCollector<List<QuaroZoPlant>> {
    override suspend fun emit(value: List<QuaroZoPlant>) {
        // Empty lists pass through unchanged. The one-plant branch selects the plant but never
        // marks the hint as shown.
        val updates =  if (value.size > 1) {
            // Several plants: only remember the hint as shown, list passes unchanged
            if(!owner.appDataStorage.isPlantHintShown()) owner.appDataStorage.setPlantHintShown()
            upstream.emit(value)
            return
        } else if (value.size == 1 && !owner.appDataStorage.isPlantHintShown()) {
            // A single plant while the hint was not shown yet: mark it as selected
            value.map { it.copy(isReminderCloudVisible = true) }
        } else {
            value
        }

        upstream.emit(updates)
    }
}
