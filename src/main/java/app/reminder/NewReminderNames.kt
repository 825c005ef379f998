package app.reminder

/** The names the new-reminder screen's helpers give the view model's state, effects and view events. */
typealias NewReminderEffect = UiEvent
typealias NewReminderState = NewReminderScreenState
typealias ReminderTypeSelectedIntent = AddToGardenIntent
typealias TimeSelectedIntent = SetReminderTime
typealias SetRepeatIntervalIntent = SetRepeatInterval

val ShowSelectReminderTypeIntent: ViewEvent = ShowSelectReminderTypePopupDialog.instance
val ShowDatePickerIntent: ViewEvent = ShowDatePicker.instance
val ShowTimePickerIntent: ViewEvent = ShowTimerPicker.instance
val ShowRepeatIntervalIntent: ViewEvent = ShowSetRepeatIntervalDialog.instance
val BackPressedIntent: ViewEvent = BackPressedEvent.instance
val SetReminderIntent: ViewEvent = SetReminder.instance
