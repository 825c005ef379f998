/*
 * ReminderDatePicked is app.reminder.SetReminderDate under another name.
 */
package app.reminder.create

typealias ReminderDatePicked = app.reminder.SetReminderDate
