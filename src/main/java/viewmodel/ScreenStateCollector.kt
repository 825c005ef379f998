package viewmodel

import app.garden.nav.PlantFilterCollector
import kotlinx.coroutines.flow.FlowCollector

/** The garden's plant-list collector ([PlantFilterCollector]) for a flow of untyped values. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ScreenStateCollector(collector: FlowCollector<Any?>, viewModel: ScreenViewModel): FlowCollector<Any?> =
    PlantFilterCollector(collector, viewModel) as FlowCollector<Any?>
