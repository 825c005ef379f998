/*
 * Renames the plant held in uiState. The new name is saved through the use case while the progress
 * dialog shows, it is applied locally only on success, and a failure is reported with a snackbar.
 */
package app.plantdetails2

import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.updatePlantName(viewModel: PlantCardViewModel, userPlantName: String) {
    viewModel.apply {
        uiState.update {
            it.copy(progressBarDialogState = Unit)
        }
        // Read after the dialog update, so it reflects the latest state. On failure the state
        // keeps the old name.
        val quaroZoPlant: QuaroZoPlant = uiState.value.quaroZoPlant
        val result = updatePlantNameUseCase.saveGardenPlant(
            quaroZoPlant,
            userPlantName
        )
        if (result.isSuccess) {
            uiState.update {
                it.copy(
                    quaroZoPlant = it.quaroZoPlant.copy(name = userPlantName)
                )
            }
        } else {
            sendEvent(
                ShowSnackBarEvent(
                    R.string.operation_failed,
                    false
                )
            )
        }
        uiState.update {
            it.copy(progressBarDialogState = null)
        }
    }
}
