package app.home

/** What the home screen reports to [HomeViewModel]. */
sealed interface HomeIntent {
    object CameraPermissionGranted : HomeIntent
    object CameraPermissionDenied : HomeIntent
    object CameraPermissionMissing : HomeIntent
    object MenuClicked : HomeIntent
    object SearchClicked : HomeIntent
}

/** Taps on the home cards and the tooltip's close. */
enum class HomeIntents : HomeIntent { IDENTIFY_TAPPED, DIAGNOSE_TAPPED, SETTINGS_TAPPED, CLOSE_REQUESTED, PREMIUM_TAPPED, REMINDERS_TAPPED }
