/*
 * Names dateformat.DateFormatter within the reminderchanges package.
 */
package reminderchanges

typealias DateFormatter = dateformat.DateFormatter
