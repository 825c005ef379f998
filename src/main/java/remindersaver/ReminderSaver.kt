package remindersaver

/** Held by the new-reminder screen; saving goes through NewReminderViewModel. */
class ReminderSaver
