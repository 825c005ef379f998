/*
 * database.DatabaseHelper under the app.data package; it is the same type.
 */
package app.data

typealias DatabaseHelper = database.DatabaseHelper
