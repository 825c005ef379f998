package app.plantdetails

/** Input to [PlantDetailsFromResultsViewModel.handleIntent]. */
interface CloseScreenEvent

enum class PlantDetailsIntents : CloseScreenEvent { back, reminder, scrolled }

/** Events from [PlantDetailsFromResultsViewModel]: [OnBackPressed], [OpenNewReminderScreen], [ErrorState]. */
interface FailureState

typealias PlantDetailsFromResultEvent = FailureState

/** Message event: [message] is a string resource, [isConnectionMissing] marks the offline case. */
data class ErrorState(val message: Int, val isConnectionMissing: Boolean) : FailureState
