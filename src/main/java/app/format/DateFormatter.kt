package app.format

/** Formats a reminder's next date on a garden reminder row. */
class DateFormatter
