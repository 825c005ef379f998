/*
 * Gives app.mapper.ReminderMapper a name within the mappers package.
 */
package mappers

typealias ReminderMapper = app.mapper.ReminderMapper
