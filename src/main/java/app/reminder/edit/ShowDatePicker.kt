package app.reminder.edit

import org.joda.time.DateTime

/**
 * Event that asks the screen to show a date picker set to [dateTime].
 */
data class ShowDatePicker(val dateTime: DateTime) : CloseScreenEvent
