package app.selradex

/** Navigation events of the diagnose photo tips; [ErrorNone] closes the screen. */
sealed interface ErrorState {
    data object ErrorNone : ErrorState
}

/** The close button's intent. */
data object SelraDexIntent

/** What the close button sends: the screen is closed. */
val SelraDexAction = ErrorState.ErrorNone
