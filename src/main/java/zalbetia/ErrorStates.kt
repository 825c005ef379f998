package zalbetia

/** Where the no-results screen goes next. */
enum class ErrorStates {
    PopToEntryPoint,
    RetakePhoto,
    GoBack,
}

typealias ErrorState = ErrorStates
