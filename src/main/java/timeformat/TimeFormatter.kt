package timeformat

/** Time formatter held by the edit-reminder screen. */
class TimeFormatter
