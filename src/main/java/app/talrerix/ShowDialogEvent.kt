package app.talrerix

/** Opens the details of the suggestion [item] at [position]. */
data class ShowDialogEvent(
    val position: Int,
    val item: PlantSuggestionItem,
) : UiEvent
