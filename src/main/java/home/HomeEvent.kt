package home

/** One-off events of the home screen. */
sealed interface HomeEvent {
    /** A failure to report; [type] tells a missing connection from any other. */
    data class Error(val type: ErrorType) : HomeEvent
}

typealias ErrorType = app.brasalia.ErrorType
