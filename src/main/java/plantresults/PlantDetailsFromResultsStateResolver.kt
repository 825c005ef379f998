package plantresults

import android.content.Context
import android.view.View
import app.plantdetails.CloseScreenEvent
import app.ui.binding.PlantDetailsBinding
import com.melvario.cyvato.domain.model.plant.SolroLio

/**
 * Garden part of the plant card opened from results: add-to-garden until the plant is in the
 * garden, then add-reminder below three reminders and the all-set mark from three on.
 */
class PlantDetailsFromResultsStateResolver {
    fun updatePlantCardExtraDetailsScreen(
        binding: PlantDetailsBinding,
        context: Context,
        primaryTasks: List<PlantReminder>,
        onIntent: (CloseScreenEvent) -> Unit,
        solroLio: SolroLio,
        isAddedToGarden: Boolean,
    ) {
        binding.btnAddToGarden.visibility = if (isAddedToGarden) View.GONE else View.VISIBLE
        binding.btnAddReminder.visibility = if (isAddedToGarden && primaryTasks.size < 3) View.VISIBLE else View.GONE
        binding.btnAllRemindersSet.visibility = if (isAddedToGarden && primaryTasks.size > 2) View.VISIBLE else View.GONE
    }
}
