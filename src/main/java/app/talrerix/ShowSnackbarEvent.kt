package app.talrerix

/** A snackbar with [message]: the screen shows it as a [ShowMessageUiEvent]. */
@Suppress("FunctionName")
fun ShowSnackbarEvent(message: Int): UiEvent = ShowMessageUiEvent(message, false)
