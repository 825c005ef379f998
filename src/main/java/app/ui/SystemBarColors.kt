/*
 * SystemBarColors is another name for systembars.SystemBars, the same type.
 */
package app.ui

typealias SystemBarColors = systembars.SystemBars
