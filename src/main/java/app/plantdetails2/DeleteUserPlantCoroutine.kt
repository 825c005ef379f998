/*
 * Deletes a garden plant while the progress dialog shows. It then reports success with
 * PlantDeletedEvent or failure with a snackbar.
 */
package app.plantdetails2

import com.melvario.cyvato.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.deleteUserPlant(viewModel: PlantCardViewModel, userPlantId: String) {
    viewModel.apply {
        uiState.update {
            it.copy(
                progressBarDialogState = Unit
            )
        }
        val result = deletePlantUseCase.deleteGardenPlant(userPlantId)
        if (result.isSuccess) {
            sendEvent(PlantDeletedEvent)
        } else {
            sendEvent(ShowSnackBarEvent(R.string.operation_failed, false))
        }
        // Runs after either outcome, so the dialog is hidden whether the deletion succeeded or
        // failed.
        uiState.update { it.copy(progressBarDialogState = null) }
    }
}
