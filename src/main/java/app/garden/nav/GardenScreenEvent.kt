package app.garden.nav

/** Garden screen actions that carry no data. */
enum class GardenScreenEvent : GardenAction {
    CameraPermissionGranted, CameraPermissionDenied, CameraPermissionRequired,
    premiumClicked, refresh, reset, searchClicked
}
