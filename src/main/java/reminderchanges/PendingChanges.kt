package reminderchanges

/** Unsaved edits of the new-reminder form. */
class PendingChanges
