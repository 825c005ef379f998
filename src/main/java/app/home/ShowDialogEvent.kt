package app.home

/** One-off events of the home screen. */
enum class ShowDialogEvent {
    IDENTIFY, DIAGNOSE, SETTINGS, PREMIUM, REMINDERS,
    NavigateToIdentification, NavigateToSearch, OpenDrawer, RequestCameraPermission, Refresh
}
