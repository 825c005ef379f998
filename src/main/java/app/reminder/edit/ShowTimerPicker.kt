/*
 * Event asking the screen to show a time picker set to dateTime.
 */
package app.reminder.edit

import org.joda.time.DateTime

data class ShowTimerPicker(val dateTime: DateTime) : CloseScreenEvent
