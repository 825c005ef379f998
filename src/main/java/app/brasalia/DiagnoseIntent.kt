/*
 * Inputs the Diagnose view model handles; BrasaLiaAction maps taps and permission results onto
 * four of these six.
 */
package app.brasalia

sealed interface DiagnoseIntent {
    data object NavigateToDiseasesSearch : DiagnoseIntent
    data object Retry : DiagnoseIntent
    data object CameraIntent : DiagnoseIntent
    data object RequestPermission : DiagnoseIntent
    data object LaunchIdentification : DiagnoseIntent
    data object IdentifyTapped : DiagnoseIntent
}
