/*
 * Collects the screen view model's event flow into a PlantDetailsCollector in mode 0, so each
 * emitted event triggers navigation, results or messages. It suspends until collection ends or is
 * cancelled.
 */
package app.plantdetails

import com.melvario.cyvato.presentation.screens.plantdetails.fromresults.PlantDetailsFromResultsScreen
import kotlinx.coroutines.CoroutineScope

internal class ReminderObserverCoroutine(private val screen: PlantDetailsFromResultsScreen) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val plantDetailsCoroutine = screen
        val events = plantDetailsCoroutine.viewModel.events;
        val collector = PlantDetailsCollector(plantDetailsCoroutine, 0)

        events.collect(collector);
    }
}
