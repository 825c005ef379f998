package newreminder

/** Save button state of the new-reminder screen. */
enum class NewReminderPublicState { IDLE, SAVING }

/** Where the new-reminder screen goes next. */
enum class NewReminderScreenRoute { NONE, CLOSE }

/** The form the new-reminder screen renders into its rows. */
typealias NewReminderUIState = app.reminder.NewReminderScreenState
