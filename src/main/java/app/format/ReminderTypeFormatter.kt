package app.format

/** Names a reminder's type on a garden reminder row; kind picks the wording. */
class ReminderTypeFormatter(val kind: Int)
