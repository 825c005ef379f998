package app.home

/** What the home screen reports to [HomeViewModel]: the buttons and the camera permission. */
sealed interface HomeIntent {
    companion object {
        val CameraPermissionGranted = HomeIntents.IDENTIFY_TAPPED
        val SearchClicked = HomeIntents.DIAGNOSE_TAPPED
        val MenuClicked = HomeIntents.SETTINGS_TAPPED
        val CameraPermissionMissing = HomeIntents.PREMIUM_TAPPED
        val CameraPermissionDenied = HomeIntents.REMINDERS_TAPPED
    }
}

/** The intents as [HomeViewModel] matches them; CLOSE_REQUESTED is the tooltip's close. */
enum class HomeIntents : HomeIntent { IDENTIFY_TAPPED, DIAGNOSE_TAPPED, SETTINGS_TAPPED, CLOSE_REQUESTED, PREMIUM_TAPPED, REMINDERS_TAPPED }
