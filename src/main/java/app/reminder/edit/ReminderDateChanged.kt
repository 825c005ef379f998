/*
 * ReminderDateChanged is DateSelected, so its month stays zero-based.
 */
package app.reminder.edit

typealias ReminderDateChanged = DateSelected
