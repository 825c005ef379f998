/*
 * Gives systembars.SystemBars a second name in this package.
 */
package windowinsets

typealias WindowInsetsHelper = systembars.SystemBars
