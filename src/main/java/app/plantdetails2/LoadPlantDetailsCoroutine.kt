/*
 * Obtains the plant's reminders as a Flow through CoroutineLauncher on Dispatchers.IO and collects
 * it with ActionHandler2. Collecting suspends this function until the flow completes.
 */
package app.plantdetails2

import app.coroutines.CoroutineLauncher
import app.reminders.FlowAction
import app.session.ActionHandler2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.loadPlantDetails(viewModel: PlantCardViewModel) {
    viewModel.apply {
        val reminders = CoroutineLauncher.runIn(
            Dispatchers.IO,
            FlowAction(getRemindersUseCase, plant.id, null)
        ) as Flow<*>
        reminders.collect(ActionHandler2(6, this))
    }
}
