/*
 * Gives app.insets.WindowInsetsState a second name in this package.
 */
package windowinsets

typealias WindowInsetsState = app.insets.WindowInsetsState
