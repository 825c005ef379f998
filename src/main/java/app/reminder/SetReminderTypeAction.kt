/*
 * SetReminderTypeAction is another name for AddToGardenIntent in this package.
 */
package app.reminder

typealias SetReminderTypeAction = AddToGardenIntent
