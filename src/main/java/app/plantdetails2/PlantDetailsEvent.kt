package app.plantdetails2

/** One-off events from [PlantCardViewModel] to the plant card. */
interface PlantDetailsEvent

interface ShowDialogEvent : PlantDetailsEvent

data object PlantDeletedEvent : PlantDetailsEvent

data class ShowSnackBarEvent(val message: Int, val isError: Boolean) : PlantDetailsEvent

enum class CloseScreenEvent : PlantDetailsEvent { CLOSE, DISMISS }

/** Menu icon: show the pop-up menu with rename and delete. */
data object ShowPlantMenuEvent : PlantDetailsEvent
