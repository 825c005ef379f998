/*
 * Reads the current state and sends it as a ReadMessage event unless it is HttpClient. It then
 * collects the state flow into a branch-0 GardenPlantMapper.
 */
package app.callbacks2

import app.session.FlowWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class GardenPlantsLoader(
    private val viewModel: DataStoreImpl
) {
    suspend fun load(collector: FlowCollector<Any?>) {
        val state = viewModel.stateFlow.value as StateResult

        if (state !is HttpClient) {
            viewModel.events.send(ReadMessage(state))
        }

        val mapper = GardenPlantMapper(collector, 0)
        val flowWrapper = FlowWrapper(viewModel.stateFlow, CurrentStateFilter(state, null), 3)
        flowWrapper.collect(mapper)
    }
}
