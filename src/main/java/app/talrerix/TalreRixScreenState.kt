/*
 * The screen's UI state. A non-null progressBarDialogState shows the progress dialog.
 */
package app.talrerix

import com.melvario.cyvato.presentation.image.Photo

data class TalreRixScreenState(
    val photo: Photo,
    val results: List<PlantSuggestionItem> = emptyList(),
    val isLoading: Boolean = false,
    val progressBarDialogState: Unit? = null
)
