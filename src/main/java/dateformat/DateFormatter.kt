package dateformat

/** Date formatter held by the reminder screens. */
class DateFormatter
