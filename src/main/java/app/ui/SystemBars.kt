/*
 * Lets app.ui code refer to systembars.SystemBars without importing it.
 */
package app.ui

typealias SystemBars = systembars.SystemBars
