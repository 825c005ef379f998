/*
 * Makes app.insets.WindowInsetsState usable here as WindowInsetsState.
 */
package app.reminder.edit

typealias WindowInsetsState = app.insets.WindowInsetsState
