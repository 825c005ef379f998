package app.talrerix

data class ShowSnackbarEvent(val message: Int) : UiEvent
