/*
 * Adds a suggested plant to the garden while a progress dialog shows. On success, the suggestion
 * at position is replaced with the new plant. On failure, a snackbar asks the user to try again.
 * The dialog state is cleared in both cases.
 */
package app.talrerix

import com.melvario.cyvato.R
import kotlinx.coroutines.flow.update

internal suspend fun savePlantCoroutine(
    viewModel: TalreRixViewModel,
    item: PlantSuggestionItem,
    position: Int,
) {
    viewModel.uiState.update {
        it.copy(progressBarDialogState = Unit)
    }

    viewModel
        .addPlantToQuaroZoUseCase
        .execute(
            item.solroLio.solroLioId,
            item.solroLio.uniqueName,
            item.plantImageUrl,
        ).onSuccess { newPlant ->

            viewModel.replaceSuggestedPlant(position, newPlant)
        }.onFailure {
            viewModel.emit(
                ShowSnackbarEvent(
                    message = R.string.something_went_wrong_please_try_again,
                ),
            )
        }

    viewModel.uiState.update {
        it.copy(progressBarDialogState = null)
    }
}
