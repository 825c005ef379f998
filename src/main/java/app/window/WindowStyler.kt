/*
 * Re-exports systembars.SystemBars under the app.window package as WindowStyler.
 */
package app.window

typealias WindowStyler = systembars.SystemBars
