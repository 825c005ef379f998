package detailsscreen

import android.content.Intent
import androidx.navigation.fragment.findNavController
import app.plantdetails2.ActionNavigateToNewReminderFragment
import app.plantdetails2.CloseScreenEvent as CloseAction
import app.plantdetails2.OpenNewReminderScreen
import app.plantdetails2.PlantCardViewModel
import com.melvario.cyvato.presentation.screens.plantdetails.main.PlantDetailsScreen

/** Shows the plant card's state: the garden plant's current name. */
suspend fun PlantDetailsScreen.lifecycleStateCollector(navigator: PlantCardViewModel) {
    navigator.uiState.collect { state ->
        binding?.tvPlantName?.text = state.quaroZoPlant.name
    }
}

/** Acts on the plant card's events: closing, sharing the plant and opening the new reminder screen. */
suspend fun PlantDetailsScreen.eventLifecycleCollector(navigator: PlantCardViewModel) {
    navigator.events.collect { event ->
        when (event) {
            is CloseAction -> findNavController().popBackStack()
            is OpenNewReminderScreen -> findNavController().navigate(ActionNavigateToNewReminderFragment(event.plant))
            ShareClickEvent -> {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, navigator.uiState.value.quaroZoPlant.name)
                startActivity(Intent.createChooser(send, null))
            }
        }
    }
}
