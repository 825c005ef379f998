/*
 * Collects the screen view model's state flow into a PlantDetailsCollector in mode 1, so each
 * emitted state updates the buttons and progress dialog. It suspends until collection ends or is
 * cancelled.
 */
package app.plantdetails

import com.melvario.cyvato.presentation.screens.plantdetails.fromresults.PlantDetailsFromResultsScreen
import kotlinx.coroutines.CoroutineScope

internal class ReminderLoadCoroutine(private val screen: PlantDetailsFromResultsScreen) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val plantDetailsCoroutine = screen
        val events = plantDetailsCoroutine.viewModel.state;
        val collector = PlantDetailsCollector(plantDetailsCoroutine, 1)

        events.collect(collector);
    }
}
