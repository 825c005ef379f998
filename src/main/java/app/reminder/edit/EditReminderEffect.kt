/*
 * Effects sent to the edit-reminder screen, plus aliases naming other types.
 */
package app.reminder.edit

/** One-shot effects EditReminderViewModel sends to its screen. */
sealed interface EditReminderEffect

/**
 * This alias names the whole effect interface, not only the close effect.
 */
typealias CloseScreenEvent = EditReminderEffect
typealias ShowRepeatIntervalDialog = ShowSetRepeatIntervalDialog
typealias ShowTimePicker = ShowTimerPicker

data object ShowCloseEvent : EditReminderEffect
data class ShowSnackbarEvent(val stringResId: Int, val isError: Boolean) : EditReminderEffect
