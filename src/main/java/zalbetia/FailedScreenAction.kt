package zalbetia

/** The no-results screen's buttons. */
enum class FailedScreenAction {
    RetakePhotoClick,
    TryAgainClick,
    CloseClick,
}
