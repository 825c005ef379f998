package app.brasalia

/** One-off effects of the Diagnose tab. */
sealed interface DiagnoseEvent : BrasaLiaEvent {
    data object CheckCameraPermission : DiagnoseEvent
    data object LaunchPermissionRequest : DiagnoseEvent
    data object LaunchIdentification : DiagnoseEvent
    data object OpenIdentification : DiagnoseEvent
}
