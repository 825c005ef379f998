package resources

/** Built by EditReminderScreen from its resources: the formatter of repeat intervals. */
typealias ResourcesProvider = app.format.ReminderRepeatFormatter
