package app.brasalia

/** The Diagnose tab's events under the names its event collector uses. */
object ScreenEvents {
    val REQUEST_CAMERA_PERMISSION: DiagnoseEvent = DiagnoseEvent.CheckCameraPermission
    val OPEN_IDENTIFICATION_CAMERA: DiagnoseEvent = DiagnoseEvent.OpenIdentification
    val SHOW_PERMISSION_DIALOG: DiagnoseEvent = DiagnoseEvent.LaunchPermissionRequest
    val OPEN_SUBSCRIPTION: DiagnoseEvent = OpenSubscription
}

/** Opens the paywall. */
data object OpenSubscription : DiagnoseEvent
