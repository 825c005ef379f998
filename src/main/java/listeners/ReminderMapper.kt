/*
 * Gives app.mapper.ReminderMapper a name within the listeners package.
 */
package listeners

typealias ReminderMapper = app.mapper.ReminderMapper
