package app.home

/** One-off events of the home screen; [HomeViewModel] sends them under the names of the companion. */
enum class ShowDialogEvent {
    NavigateToIdentification, NavigateToSearch, OpenDrawer, RequestCameraPermission, Refresh;

    companion object {
        val IDENTIFY = NavigateToIdentification
        val DIAGNOSE = NavigateToSearch
        val SETTINGS = OpenDrawer
        val PREMIUM = RequestCameraPermission
        val REMINDERS = Refresh
    }
}
