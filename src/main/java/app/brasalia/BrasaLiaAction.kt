package app.brasalia

/** Taps and permission results of the Diagnose tab; each reaches the view model as its [intent]. */
enum class BrasaLiaAction(val intent: DiagnoseIntent?) {
    DIAGNOSE_CLICKED(DiagnoseIntent.CameraIntent),
    SEARCH_CLICKED(DiagnoseIntent.NavigateToDiseasesSearch),
    CAMERA_PERMISSION_GRANTED(DiagnoseIntent.IdentifyTapped),
    CAMERA_PERMISSION_DENIED(DiagnoseIntent.RequestPermission),
    DIALOG_CLOSED(null)
}

fun DiagnoseViewModel.onAction(action: BrasaLiaAction) {
    action.intent?.let(::handleIntent)
}
