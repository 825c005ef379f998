package app.reminder.edit

/** What the edit-reminder screen asks of EditReminderViewModel. */
sealed interface EditReminderIntent

data object SaveClicked : EditReminderIntent
data object DateClicked : EditReminderIntent
data object TimeClicked : EditReminderIntent
data object RepeatClicked : EditReminderIntent
data object BackClicked : EditReminderIntent

/** [month] is zero-based, as the date picker's Calendar gives it. */
data class DateSelected(val year: Int, val month: Int, val day: Int) : EditReminderIntent
data class TimeSelected(val hour: Int, val minute: Int) : EditReminderIntent
typealias RepeatSelected = SetRepeatInterval
